/*
 * Tracks running engine jobs in two hash maps, split by whether a job only reads from cache, so
 * one key can hold one job of each kind. addJob and removeJob pick the map from the job's own
 * flag, while getJob takes the flag from the caller.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains maps of engine jobs keyed by cache key.
 */
public final class EngineJobMap {
  public final Map<CacheKey, com.bumptech.glide.load.engine.EngineJob<?>> nonCacheableJobs =
      new HashMap<>();
  public final Map<CacheKey, com.bumptech.glide.load.engine.EngineJob<?>> cacheableJobs =
      new HashMap<>();

  public com.bumptech.glide.load.engine.EngineJob<?> getJob(CacheKey key, boolean onlyRetrieveFromCache) {
    return getJobMap(onlyRetrieveFromCache).get(key);
  }

  public final Map<CacheKey, com.bumptech.glide.load.engine.EngineJob<?>> getJobMap(boolean onlyRetrieveFromCache) {
    return onlyRetrieveFromCache ? cacheableJobs : nonCacheableJobs;
  }

  public void addJob(CacheKey key, com.bumptech.glide.load.engine.EngineJob<?> job) {
    getJobMap(job.onlyRetrieveFromCache()).put(key, job);
  }

  public void removeJob(CacheKey key, com.bumptech.glide.load.engine.EngineJob<?> expected) {
    Map<CacheKey, com.bumptech.glide.load.engine.EngineJob<?>> jobMap = getJobMap(expected.onlyRetrieveFromCache());
    // Removing only on an equal stored job keeps a newer job added under the same key from being
    // dropped by an older job's removal.
    if (expected.equals(jobMap.get(key))) {
      jobMap.remove(key);
    }
  }
}
