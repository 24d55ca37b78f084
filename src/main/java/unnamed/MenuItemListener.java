package unnamed;

/**
 * A tap on an item of a message's long-press menu (0 copy, 1 delete).
 */
public interface MenuItemListener {
    void onItemClick(int position);
}
