/*
 * Maps a matrix into or out of a view's coordinate space with View's own transform methods. When
 * such a method is absent, static flags record it so later calls skip the attempt.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class MatrixTransformImpl extends ViewTransformBase {
    /**
     * Shared by all instances, and nothing in this class sets it back to true once it is false.
     */
    public static boolean localTransformAvailable = true;
    public static boolean globalTransformAvailable = true;

    @Override
    @SuppressLint("NewApi")
    public void transformToLocal(View localView, Matrix matrix) {
        if (localTransformAvailable) {
            try {
                localView.transformMatrixToLocal(matrix);
                return;
            } catch (NoSuchMethodError e) {
                // After this the method returns with the matrix as passed in, and every later call
                // skips the attempt.
                localTransformAvailable = false;
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void transformToGlobal(View globalView, Matrix matrix) {
        if (globalTransformAvailable) {
            try {
                globalView.transformMatrixToGlobal(matrix);
                return;
            } catch (NoSuchMethodError e) {
                globalTransformAvailable = false;
            }
        }
    }
}
