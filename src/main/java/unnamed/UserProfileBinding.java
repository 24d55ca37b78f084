/*
 * Holds final references to a profile screen's views: a title bar, a back icon, a round avatar,
 * the name text, a divider, the root layout and four included title-subtitle rows.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvolia.base.view.CircleImageView;
import com.dorvolia.land.view.TitleBar;

public abstract class UserProfileBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final CircleImageView avatarView;
    public final TitleSubtitleBinding emailInclude;
    public final View divider;
    public final TitleSubtitleBinding headerInclude;
    public final TitleSubtitleBinding infoInclude;
    public final TextView nameText;
    public final TitleSubtitleBinding phoneInclude;
    public final ConstraintLayout rootLayout;
    public final TitleBar titleBar;

    /**
     * Constructor parameters come in a different order from the field declarations, e.g.
     * headerInclude is second and emailInclude eighth. Positional callers must follow this list,
     * and each value is stored unchanged.
     */
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon
        , TitleSubtitleBinding headerInclude
        , View divider
        , CircleImageView avatarView
        , ConstraintLayout rootLayout
        , TitleSubtitleBinding infoInclude
        , TitleSubtitleBinding phoneInclude
        , TitleSubtitleBinding emailInclude
        , TextView nameText
        , TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.avatarView = avatarView;
        this.emailInclude = emailInclude;
        this.divider = divider;
        this.headerInclude = headerInclude;
        this.infoInclude = infoInclude;
        this.nameText = nameText;
        this.phoneInclude = phoneInclude;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
    }

}
