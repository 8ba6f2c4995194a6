// Stand-in for DataFixerUpper: com.mojang.datafixers.types.Type.
package com.mojang.datafixers.types;

/** The shape of one kind of saved data, as a data fixer schema describes it. */
public abstract class Type<A> {
}
