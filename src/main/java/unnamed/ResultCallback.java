package unnamed;

/**
 * Callback receiving loaded data as raw JSON and parsed ResponseData.
 */
public interface ResultCallback {
    void onDataLoaded(String json, ResponseData data);
}
