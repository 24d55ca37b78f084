package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static entry points that forward their arguments to kotlinx-coroutines' BuildersKt.
 */
public final class CoroutineBuilders {

    public static final Job launch(CoroutineScope scope,
                                   CoroutineContext context, CoroutineStart start,
                                   Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * Kotlin's default-argument form of launch: mask bit 1 takes the empty context, bit 2 the
     * DEFAULT start, in place of the arguments given; object is unused.
     */
    public static Job launchDefault(CoroutineScope scope,
                                    CoroutineContext context, CoroutineStart start,
                                    Function2 block, int mask, Object object) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /**
     * Continuation-passing form of a suspending call: the caller supplies the continuation and
     * receives an Object.
     */
    public static final <T> Object withContext(CoroutineContext context,
                                               Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                                               Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
