// Stand-in for Slidr's SlidrPosition (not served): the side the page is dragged from.
package jalvadex.slide.config;

/**
 * Only LEFT here; Slidr's enum also has RIGHT, TOP, BOTTOM, VERTICAL and HORIZONTAL.
 */
public enum SlidrPosition {
    LEFT
}
