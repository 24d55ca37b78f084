/*
 * Connects a WarnViewModel's LiveData straight to the detail views instead of using rebinding,
 * which is why executeBindings, invalidateAll and hasPendingBindings do nothing. Each text and
 * visibility is observed only while its view is attached to a window: an observer is added on
 * attach and removed on detach, so no lifecycle owner is needed.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * warn_detail_layout's binding: the status text, the record summary, the buttons' and the video's
 * visibility follow the view model; the status buttons call it (sure: on to handling, confirm:
 * dismissed as a false alarm; handle and update open the handling page of the deal type).
 */
public class WarnDetailLayoutBinding extends WarnDetailBinding {

    public WarnDetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void setViewModel(WarnViewModel vm) {
        mViewModel = vm;
        text(vm.statusText, statusText);
        text(vm.recordStatusText, recordStatusText);
        text(vm.recordTime, recordTimeText);
        visibility(vm.sureVisibility, sureButton);
        visibility(vm.confirmVisibility, confirmButton);
        visibility(vm.handleVisibility, handleButton);
        visibility(vm.updateVisibility, updateButton);
        visibility(vm.videoVisibility, videoLayout);
        visibility(vm.captureVisibility, floatingView);
        sureButton.setOnClickListener(v -> vm.updateWarnStatus(2));
        confirmButton.setOnClickListener(v -> vm.updateWarnStatus(4));
        // Handle and update run the same action: they open the page for the view model's deal
        // type, which is read when the button is clicked, not when the binding is set.
        handleButton.setOnClickListener(v -> vm.openHandlePage(vm.getDealType()));
        updateButton.setOnClickListener(v -> vm.openHandlePage(vm.getDealType()));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    private static void text(LiveData<String> value, TextView view) {
        observeWhileAttached(value, view, view::setText);
    }

    private static void visibility(LiveData<Integer> value, View view) {
        // A null value hides the view with GONE, so a visibility LiveData that has no value yet
        // keeps the view out of the layout.
        observeWhileAttached(value, view, v -> view.setVisibility(v == null ? View.GONE : v));
    }

    private static <T> void observeWhileAttached(LiveData<T> value, View view, Observer<T> observer) {
        // A view that is already attached gets no attach callback, so it must be observed now; a
        // view not yet attached is observed when its attach callback fires.
        if (view.getWindowToken() != null) {
            value.observeForever(observer);
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                value.observeForever(observer);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Removing the observer on detach stops it from holding the view after the view
                // leaves the window; on reattach the view is observed again and LiveData delivers
                // the latest value to it.
                value.removeObserver(observer);
            }
        });
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
