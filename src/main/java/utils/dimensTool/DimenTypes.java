/*
 * The smallest screen widths (swNNNdp) DimenGenerator writes a dimens file for.
 */
package utils.dimensTool;

public enum DimenTypes {

    DP_sw__320(320),
    DP_sw__360(360),
    DP_sw__384(384),
    DP_sw__392(392),
    DP_sw__400(400),
    DP_sw__410(410),
    DP_sw__411(411),
    DP_sw__480(480),
    DP_sw__533(533),
    DP_sw__600(600),
    DP_sw__720(720),
    DP_sw__800(800);

    /** The smallest width, in dp, of the screens this type is for. */
    private final int swWidthDp;

    DimenTypes(int swWidthDp) {
        this.swWidthDp = swWidthDp;
    }

    public int getSwWidthDp() {
        return swWidthDp;
    }
}
