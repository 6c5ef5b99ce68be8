// Stand-in for MagicIndicator's IPagerIndicator (not served): the mark under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.RectF;

import java.util.List;

/**
 * The library's version takes PositionData, pixel offsets and scroll states.
 */
public interface IPagerIndicator {
    /** Bounds of each title and of its content, in the navigator's coordinates. */
    void onPositionDataProvide(List<RectF> titleBounds, List<RectF> contentBounds);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
