package androidx.databinding;

/**
 * The app's merged mapper, which the databinding compiler normally generates. DataBindingUtil
 * creates it by name; the app mapper adds the base, image and baseAdapters mappers through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorvolia.land.DataBinderMapperImpl());
  }
}
