/*
 * Callback that hands back a RefreshLayout once a result arrives.
 */
package unnamed;

public interface DataListener {

    void onResult(RefreshLayout refreshLayout);
}
