// Stand-in for Slidr's SlidrConfig (not served): how a screen slides away. position: the side it
// is dragged from; edge: only a drag that starts at that edge counts; ratio: how dark the scrim
// behind the page is (0..1) before it slides; color: the scrim's colour.
package jalvadex.slide.config;

public class SlidrConfig {
    public final SlidrPosition position;
    public final boolean edge;
    public final float ratio;
    public final int color;

    private SlidrConfig(Builder b) {
        position = b.position;
        edge = b.edge;
        ratio = b.ratio;
        color = b.color;
    }

    public static class Builder {
        private SlidrPosition position = SlidrPosition.LEFT;
        private boolean edge;
        private float ratio = 0.8f;
        private int color = 0xff000000;

        public Builder position(SlidrPosition position) {
            this.position = position;
            return this;
        }

        public Builder edge(boolean edge) {
            this.edge = edge;
            return this;
        }

        public Builder ratio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public SlidrConfig build() {
            return new SlidrConfig(this);
        }
    }
}
