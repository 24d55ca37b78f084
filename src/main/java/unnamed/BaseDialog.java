package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/** A dialog without a title whose window dims what lies behind it by dimAmount. */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, float dimAmount) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setDimAmount(dimAmount);
    }
}
