/*
 * Dialog that sets a shared base layout once, then inflates each later content layout into that
 * base's ViewStub.
 */
package unnamed;

import android.content.Context;
import android.view.ViewStub;

import com.dorvolia.land.R;

public class LoadingDialog2 extends BaseDialog {

  public LoadingDialog2(Context context) {
   super(context, 0.0F);
   // Calls the parent version directly, because the override below needs the stub from this layout
   // to exist.
   super.setContentView(R.layout.dialog_base);
  }

  @Override
  public void setContentView(int contentRes){
    ViewStub stub = findViewById(R.id.content);
    stub.setLayoutResource(contentRes);
    stub.inflate();
  }
}
