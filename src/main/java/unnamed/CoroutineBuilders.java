package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

/**
 * Static entry points that forward every argument unchanged to BuildersCommon.
 */
public final class CoroutineBuilders {

    public static final Job launch(CoroutineScope scope,
                                   CoroutineContext context, CoroutineStart start,
                                   Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersCommon.launch(scope, context, start, block);
    }

    /**
     * mask and object are passed through as given; BuildersCommon.launchDefault decides their
     * meaning.
     */
    public static Job launchDefault(CoroutineScope scope,
                                    CoroutineContext context, CoroutineStart start,
                                    Function2 block, int mask, Object object) {
        return BuildersCommon.launchDefault(scope, context, start, block, mask, object);
    }

    /**
     * Continuation-passing form of a suspending call: the caller supplies the continuation and
     * receives an Object.
     */
    public static final <T> Object withContext(CoroutineContext context,
                                               Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                                               Continuation<? super T> continuation) {
        return BuildersCommon.withContext(context, block, continuation);
    }
}
