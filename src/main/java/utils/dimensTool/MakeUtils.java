/*
 * Writes res/values-swNNNdp/dimens.xml for one DimenTypes entry: the screen-adaptation dimens x0_5
 * and x1 to x<designWidth>, each xN being N dp of the design (designWidth dp wide) scaled to the
 * type's smallest width, so a layout keeps its proportions on every screen width.
 */
package utils.dimensTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

public class MakeUtils {

    /** The dimens file's text for one screen width. */
    public static String makeAllDimens(int designWidth, DimenTypes type) {
        float scale = type.getSwWidthDp() / (float) designWidth;
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        sb.append(dimen("x0_5", 0.5f * scale));
        for (int i = 1; i <= designWidth; i++) {
            sb.append(dimen("x" + i, i * scale));
        }
        sb.append("</resources>\n");
        return sb.toString();
    }

    private static String dimen(String name, float dp) {
        String value = new BigDecimal(dp).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return "    <dimen name=\"" + name + "\">" + value + "dp</dimen>\n";
    }

    /** Writes the type's dimens file under resPath, replacing an earlier one. */
    public static void makeAll(int designWidth, DimenTypes type, String resPath) {
        File dir = new File(resPath, "values-sw" + type.getSwWidthDp() + "dp");
        if (!dir.exists() && !dir.mkdirs()) {
            System.out.println("cannot create " + dir.getAbsolutePath());
            return;
        }
        File file = new File(dir, "dimens.xml");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(makeAllDimens(designWidth, type));
            System.out.println("written " + file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
