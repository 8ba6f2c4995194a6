// Stand-in for the game: net.minecraft.util.ActionResult.
package net.minecraft.util;

public class ActionResult<T> {
    private final ActionResultType result;
    private final T object;

    public ActionResult(ActionResultType result, T object) {
        this.result = result;
        this.object = object;
    }

    public ActionResultType func_188397_a() {
        return result;
    }

    public T func_188398_b() {
        return object;
    }

    public static <T> ActionResult<T> func_226248_a_(T t) {
        return new ActionResult<>(ActionResultType.SUCCESS, t);
    }

    public static <T> ActionResult<T> func_226249_b_(T t) {
        return new ActionResult<>(ActionResultType.CONSUME, t);
    }

    public static <T> ActionResult<T> func_226250_c_(T t) {
        return new ActionResult<>(ActionResultType.PASS, t);
    }

    public static <T> ActionResult<T> func_226251_d_(T t) {
        return new ActionResult<>(ActionResultType.FAIL, t);
    }

    public static <T> ActionResult<T> func_233538_a_(T t, boolean clientSide) {
        return clientSide ? func_226248_a_(t) : func_226249_b_(t);
    }
}
