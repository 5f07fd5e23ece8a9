/*
 * Turns an Indicator's count, radius, stroke width, spacing and padding into pixel coordinates of
 * its dots and maps touch points back to dot indexes. Horizontal and vertical layouts share one
 * set of main-axis formulas: coordinates swap which padding and axis they use, and touches swap x
 * and y before hit-testing. Another method turns pager scroll callbacks into a page index and an
 * offset in 0..1, updating the indicator's selected position on the way.
 */
package app.indicator;

import android.util.Pair;

import app.indicator.anim.AnimationType;
import app.indicator.data.Indicator;
import app.indicator.data.Orientation;

import k.O_2;
import k.Q_2;

public class IndicatorPositions {

    /**
     * Returns the dot centre on the layout's main axis, including the leading padding.
     */
    public static int getCoordinate(@Q_2 Indicator indicator, int position) {
        if (indicator == null) return 0;

        return indicator.getOrientation() == Orientation.HORIZONTAL
                ? getOffsetHorizontal(indicator, position)
                : getOffsetVertical(indicator, position);
    }


    /**
     * Walks dot slots left to right; slot 0 is 2*radius + stroke/2 + spacing/2 wide and later
     * slots use full spacing, e.g. radius 6, stroke 2, spacing 8 gives slot 0 = 0..17 and slot 1 =
     * 17..38, so x = 20 returns 1.
     */
    public static int getPositionAt(@O_2 Indicator indicator, float x, float y) {
        int count = indicator.getCount();
        int radius = indicator.getRadius();
        int stroke = indicator.getStrokeWidth();
        int space = indicator.getSpacing();
        // Cross-axis extent: y must lie within it for any slot to match.
        int height = indicator.getOrientation() == Orientation.HORIZONTAL ? indicator.getHeight() : indicator.getWidth();

        int lowerBound = 0;
        for (int i = 0; i < count; i++) {
            int halfPadding = i > 0 ? space : space / 2;
            int upperBound = lowerBound + radius * 2 + stroke / 2 + halfPadding;
            // Bounds are inclusive, so a point on a shared edge goes to the lower index.
            boolean isInXBound = x >= lowerBound && x <= upperBound;
            boolean isInYBound = y >= 0 && y <= height;
            if (isInXBound && isInYBound) {
                return i; // Found Touch Position
            }
            lowerBound = upperBound;
        }

        return -1; // Not Found Position
    }

    /**
     * Dot p's centre is radius + stroke/2 + p*(2*radius + spacing + 2*(stroke/2)); with radius 6,
     * stroke 2, spacing 8, p = 0 gives 7 and p = 1 gives 29.
     */
    public static int getPageOffset(@O_2 Indicator indicator, int position) {
        int count = indicator.getCount();
        int radius = indicator.getRadius();
        int stroke = indicator.getStrokeWidth();
        int space = indicator.getSpacing();
        int offset = 0;
        for (int i = 0; i < count; i++) {
            int halfStroke = stroke / 2;
            offset += radius + halfStroke;
            if (position == i) return offset;
            offset += radius + space + halfStroke;
        }

        // Reached only when position is outside 0..count-1; the offset then spans all dots, plus
        // room for the larger DROP dot.
        if (indicator.getAnimationType() == AnimationType.DROP) {
            offset += radius * 2;
        }

        return offset;
    }


    public static int getPositionAtTouch(@Q_2 Indicator indicator, float x, float y) {
        if (indicator == null) return -1;

        // Swapping lets getPositionAt always measure along x for the main axis and check y against
        // the cross axis.
        if (indicator.getOrientation() != Orientation.HORIZONTAL) {
            float temp = x;
            x = y;
            y = temp;
        }

        return getPositionAt(indicator, x, y);
    }

    /**
     * Example without swipeLeft: count 5, selected 2, position 2, offset 0.3 keeps the selection
     * and returns (3, 0.3); position 1 with offset 0.6 returns (1, 0.4).
     */
    public static Pair<Integer, Float> getSelectedPageWithOffset(
            @O_2 Indicator indicator,
            int position, float positionOffset,
            boolean swipeLeft) {

        int count = indicator.getCount();
        int selectedPosition = indicator.getSelectedPosition();

        // 调整 position，确保在 0 ~ count-1 范围内
        if (swipeLeft) {
            // Mirrors the index, e.g. count 5 and position 1 become 3.
            position = count - 1 - position;
        }

        if (position < 0) position = 0;
        else if (position > count - 1) position = count - 1;

        // 如果 position 改变了（翻页），需要同步 selectedPosition
        boolean scrollingRight = position > selectedPosition;
        boolean scrollingLeft = swipeLeft ? position - 1 < selectedPosition : position + 1 < selectedPosition;

        if (scrollingRight || scrollingLeft) {
            selectedPosition = position;
            // Side effect: the indicator itself is updated, not only the returned pair.
            indicator.setSelectedPosition(position);
        }

        // 处理滑动到下一页时的偏移值
        boolean slidingForward = selectedPosition == position;
        if (slidingForward && positionOffset != 0) {
            // This step comes after the range clamp, so the returned index can be -1 or count at
            // the ends.
            position = swipeLeft ? position - 1 : position + 1;
        } else {
            // 反向偏移
            positionOffset = 1 - positionOffset;
        }

        // 限制左右偏移量在合理范围
        if (positionOffset > 1) positionOffset = 1;
        else if (positionOffset < 0) positionOffset = 0;

        return new Pair<>(position, positionOffset);
    }


    /**
     * DROP dots use three times the radius; the result serves as the cross-axis coordinate.
     */
    public static int getScaledDotSize(@O_2 Indicator indicator) {
        int originalRadius = indicator.getRadius();
        return indicator.getAnimationType() == AnimationType.DROP ? originalRadius * 3 : originalRadius;
    }

    /**
     * Main-axis offset for horizontal layouts, cross-axis size for vertical ones, plus left
     * padding either way.
     */
    public static int getOffsetHorizontal(@Q_2 Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        return (indicator.getOrientation() == Orientation.HORIZONTAL
                ? getPageOffset(indicator, position)
                : getScaledDotSize(indicator)) + indicator.getPaddingLeft();
    }

    /**
     * Mirror of getOffsetHorizontal using top padding.
     */
    public static int getOffsetVertical(@Q_2 Indicator indicator, int position) {
        if (indicator == null) {
            return 0;
        }
        return (indicator.getOrientation() == Orientation.HORIZONTAL
                ? getScaledDotSize(indicator)
                : getPageOffset(indicator, position)) + indicator.getPaddingTop();
    }
}
