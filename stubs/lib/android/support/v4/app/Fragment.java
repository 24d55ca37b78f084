package android.support.v4.app;

/**
 * Build-time stand-in: ARouter's annotation processor (arouter-compiler 1.5.2) looks this
 * pre-AndroidX type up by name and fails when it is missing. Nothing in the app uses it.
 */
public class Fragment {
}
