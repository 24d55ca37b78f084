/*
 * Measures a RecyclerView's content when the parent does not fix both dimensions, so the list can
 * wrap its items instead of filling the offered space. onMeasure walks the items in order and sums
 * their sizes along the orientation. Each size comes from measureChild through the shared
 * childSizes pair, or from the value cacheChildSize stored when skipMeasure is set. The reflection
 * in markInsetsDirty is shared by all instances through static fields and is switched off after
 * its first failure. setOrientation clears the cached pair so it is rebuilt for the new axis.
 */
package com.dorvolia.land.search;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import androidx.core.view.ViewCompat;

public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch rectangle that calculateItemDecorationsForChild fills for each measured child.
     */
    public Rect decorRect;
    /**
     * Holds the width at index 0 and the height at index 1 of the last measured child, or the
     * cached default when nothing is measured; onMeasure adds these values up.
     */
    public int[] childSizes;
    /**
     * When this view is set and scrollMode is 1, onMeasure also sets the view's over-scroll mode.
     */
    public RecyclerView recyclerView;
    public int scrollMode;
    /**
     * When true, onMeasure measures no child and adds the values already in childSizes once for
     * every item.
     */
    public boolean skipMeasure;
    /**
     * Per-item size along the scrolling axis that cacheChildSize stores while childSizes is still
     * zero.
     */
    public int fixedSize;

    /**
     * Leaves childSizes and decorRect unassigned; only the public constructor creates them.
     */
    protected FullyLinearLayoutManager() {
        super(null);
    }

    public FullyLinearLayoutManager(Context context) {
        super(context);
        childSizes = new int[2];
        decorRect = new Rect();
    }

    /**
     * Sets to true the boolean LayoutParams field found by that name. The Field is looked up once
     * and kept in the static reflectedField. If the lookup or the write fails, reflection is
     * disabled for every instance, and later calls return at once.
     */
    public static void markInsetsDirty(RecyclerView.LayoutParams layoutParams) {
        if (!reflectionEnabled) return;
        try {
            if (reflectedField == null) {
                reflectedField = RecyclerView.LayoutParams.class.getDeclaredField("c");
                reflectedField.setAccessible(true);
            }
            reflectedField.set(layoutParams, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            disableReflection();
        }
    }

    /**
     * Spec of size 0 in UNSPECIFIED mode, passed for the axis the list grows along so a child is
     * not limited there.
     */
    public static int unspecifiedMeasureSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    public static void disableReflection() {
        reflectionEnabled = false;
    }

    /**
     * Fills childSizes only while both entries are zero, so a later measureChild result or a
     * setOrientation reset decides whether it applies again. Example: a vertical list with width
     * 1080 and fixedSize 120 gives [1080, 120].
     */
    public final void cacheChildSize(int width, int height, boolean vertical) {
        if (childSizes[0] != 0 || childSizes[1] != 0) return;
        if (vertical) {
            childSizes[0] = width;
            childSizes[1] = fixedSize;
        } else {
            childSizes[0] = fixedSize;
            childSizes[1] = height;
        }
    }

    /**
     * Takes the view for the position from the recycler and measures it against the given specs,
     * less padding, margins and decoration insets. It writes the decorated size plus margins into
     * the passed array, then returns the view to the recycler. If the recycler throws
     * IndexOutOfBoundsException, the array is left unchanged.
     */
    public final void measureChild(
            RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] childSizes
    ) {
        View view;
        try {
            view = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException ignored) {
            return;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        // Space removed from the parent spec. Example: padding 16+16, margins 8+8 and no
        // decorations give widthUsed 48, so an exact 1080 spec leaves a match-parent child 1032.
        int widthUsed = getPaddingLeft() + getPaddingRight();
        int heightUsed = getPaddingTop() + getPaddingBottom();
        widthUsed += layoutParams.leftMargin + layoutParams.rightMargin;
        heightUsed += layoutParams.topMargin + layoutParams.bottomMargin;

        // Set before the decoration insets are calculated, and set again before the view is
        // recycled.
        markInsetsDirty(layoutParams);
        calculateItemDecorationsForChild(view, decorRect);
        widthUsed += getLeftDecorationWidth(view) + getRightDecorationWidth(view);
        heightUsed += getTopDecorationHeight(view) + getBottomDecorationHeight(view);

        view.measure(
                getChildMeasureSpec(
                        widthSpec,
                        widthUsed,
                        layoutParams.width,
                        canScrollHorizontally()
                ),
                getChildMeasureSpec(
                        heightSpec,
                        heightUsed,
                        layoutParams.height,
                        canScrollVertically()
                )
        );

        // The stored size includes decorations and margins, which matches the space the child
        // takes in the list.
        childSizes[0] = getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
        childSizes[1] = getDecoratedMeasuredHeight(view) + layoutParams.bottomMargin + layoutParams.topMargin;

        markInsetsDirty(layoutParams);
        recycler.recycleView(view);
    }

    public final void skipItem(int position) {

    }

    @Override
    public void onMeasure(
            RecyclerView.Recycler recycler,
            RecyclerView.State state,
            int widthSpec,
            int heightSpec
    ) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        // A mode of 0 counts as undefined; any other mode caps the total and ends the loop once
        // the cap is reached.
        boolean isWidthDefined = widthMode != 0;
        boolean isHeightDefined = heightMode != 0;
        boolean isWidthExactly = widthMode == View.MeasureSpec.EXACTLY;
        boolean isHeightExactly = heightMode == View.MeasureSpec.EXACTLY;

        int unspecifiedSpec = unspecifiedMeasureSpec();

        // With both sizes exact there is nothing to wrap, so the base class measures as usual.
        if (isWidthExactly && isHeightExactly) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        boolean vertical = getOrientation() == RecyclerView.VERTICAL;
        // Raw sizes taken from the specs are passed here, not the specs themselves.
        cacheChildSize(widthSize, heightSize, vertical);
        recycler.clear();

        int totalWidth = 0;
        int totalHeight = 0;
        int itemCount = getItemCount();

        int stateItemCount = state.getItemCount();

        // Items are visited in adapter order. When skipMeasure is set, or i is at or past
        // state.getItemCount(), childSizes keeps its earlier values and they are added again.
        for (int i = 0; i < itemCount; i += 1) {
            if (vertical) {
                if (!skipMeasure) {
                    if (i < stateItemCount) {
                        measureChild(
                                recycler,
                                i,
                                widthSize,
                                unspecifiedSpec,
                                childSizes
                        );
                    } else {
                        skipItem(i);
                    }
                }

                totalHeight += childSizes[1];

                // The size across the scroll axis is taken from the first item only.
                if (i == 0) totalWidth = childSizes[0];

                // The check uses the running height before padding, so the last item can push past
                // the cap; the min below clamps the result.
                if (isHeightDefined && totalHeight >= heightSize) {
                    break;
                }
            } else {
                if (!skipMeasure) {
                    if (i < stateItemCount) {
                        measureChild(
                                recycler,
                                i,
                                unspecifiedSpec,
                                heightSize,
                                childSizes
                        );
                    } else {
                        skipItem(i);
                    }
                }

                totalWidth += childSizes[0];

                if (i == 0) totalHeight = childSizes[1];

                if (isWidthDefined && totalWidth >= widthSize) {
                    break;
                }
            }
        }

        totalWidth += getPaddingLeft() + getPaddingRight();
        totalHeight += getPaddingTop() + getPaddingBottom();

        // Example: a vertical list, width EXACTLY 1080, height AT_MOST 800, top and bottom padding
        // 10, and three items 200 high. totalHeight is 600 + 20 = 620, so the result is 1080 by
        // 620.
        int width = isWidthExactly ? widthSize : (
                isWidthDefined ? Math.min(totalWidth, widthSize) : totalWidth
        );
        int height = isHeightExactly ? heightSize : (
                isHeightDefined ? Math.min(totalHeight, heightSize) : totalHeight
        );

        setMeasuredDimension(width, height);

        // Picks 2 when there is no cap along the scroll axis or the content stays below it, and 0
        // otherwise. In the example above, 620 < 800 gives 2.
        if (recyclerView != null && scrollMode == 1) {
            ViewCompat.setOverScrollMode(
                    recyclerView,
                    (vertical && (!isHeightDefined || height < heightSize)) || (
                            !vertical && (!isWidthDefined || width < widthSize)
                    )
                            /* content fits into the available space */
                            ? 2 :
                            0
            );
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // childSizes is null until the public constructor assigns it. A real orientation change
        // zeroes the pair so that cacheChildSize fills it again for the new axis.
        if (childSizes != null && getOrientation() != orientation) {
            childSizes[0] = 0;
            childSizes[1] = 0;
        }

        super.setOrientation(orientation);
    }
    /**
     * Shared by every instance; nothing in this class sets it back to true after markInsetsDirty
     * clears it.
     */
    public static boolean reflectionEnabled = true;
    /**
     * Field kept from the first successful lookup in markInsetsDirty.
     */
    public static Field reflectedField;
}
