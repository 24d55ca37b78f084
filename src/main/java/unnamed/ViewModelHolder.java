package unnamed;

/**
 * The selection shared by the screens of one group launch (LaunchGroupActivity and its pickers),
 * from the launch screen's creation to its end.
 */
public class ViewModelHolder {
    private static final ViewModelHolder INSTANCE = new ViewModelHolder();
    private ContactViewModel viewModel;

    public static ViewModelHolder getInstance() {
        return INSTANCE;
    }

    public ContactViewModel getCachedViewModel() {
        return viewModel;
    }

    public void cacheViewModel(ContactViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void clearCache() {
        viewModel = null;
    }
}
