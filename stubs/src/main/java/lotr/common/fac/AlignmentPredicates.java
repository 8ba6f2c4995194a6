// Stand-in for the host mod: lotr.common.fac.AlignmentPredicates.
package lotr.common.fac;

import java.util.function.Predicate;

/** Tests on an alignment value. */
public class AlignmentPredicates {
    public static final Predicate<Float> NEGATIVE = alignment -> alignment < 0.0F;
}
