/*
 * Injects fields into an object. For its class and each superclass below the android packages, it
 * loads a generated injector class named after that class plus a fixed suffix and calls it on the
 * instance. init must run first, because it creates the 50-entry LRU cache of injectors and the
 * list of class names found to have none, and loadSyringe reads and fills both.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/arouter/service/autowired")
public class AutowiredServiceImpl implements AutowiredService {

  public LruCache<String, ISyringe> classCache;
  public List<String> blackList;

  public final void autowireRecursive(Object instance, Class<?> clazz) {
    if (clazz == null) {
      // A null class means start from the instance's own runtime class.
      clazz = instance.getClass();
    }
    ISyringe iSyringe = loadSyringe(clazz);
    if (iSyringe != null) {
      iSyringe.inject(instance);
    }
    // Walk up the hierarchy, stopping at framework classes
    Class<?> parentClass = clazz.getSuperclass();
    if (parentClass == null) {
      return;
    }
    // Tests the fully qualified class name, so any class starting with android, androidx included,
    // ends the walk.
    String packageName = parentClass.getName();
    if (packageName.startsWith("android")) {
      return;
    }
    autowireRecursive(instance, parentClass);
  }

  @Override
  public void autowire(Object instance) {
    autowireRecursive(instance, null);
  }

  public final ISyringe loadSyringe(Class<?> clazz) {
    String className = clazz.getName();
    try {
      // A blacklisted class skips reflection entirely and gets no injection.
      if (blackList.contains(className)) {
        return null;
      }
      ISyringe syringe = classCache.get(className);
      if (syringe == null) {
        syringe = (ISyringe) Class.forName(clazz.getName() + "$$ARouter$$Autowired").getConstructor().newInstance();
      }
      // Putting a cache hit again refreshes its place in the LRU order.
      classCache.put(className, syringe);
      return syringe;
    } catch (Exception e) {
      // Remember classes without a generated injector so they are not looked up again
      blackList.add(className);
    }
    return null;
  }

  @Override
  public void init(Context context) {
    classCache = new LruCache<>(50);
    blackList = new ArrayList<>();
  }
}
