/*
 * Holds one MemberViewModel in a process-wide singleton: register stores it and replaces any
 * earlier one, unregister drops it, and getViewModel returns null until something is registered or
 * after unregister.
 */
package unnamed;

/**
 * The remove flow's MemberViewModel while its first screen is open.
 */
public class ViewModelManager {
    private static final ViewModelManager INSTANCE = new ViewModelManager();
    private MemberViewModel viewModel;

    public static ViewModelManager getInstance() {
        return INSTANCE;
    }

    public void register(MemberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void unregister() {
        viewModel = null;
    }

    public MemberViewModel getViewModel() {
        return viewModel;
    }
}
