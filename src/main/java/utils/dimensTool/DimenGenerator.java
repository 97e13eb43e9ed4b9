package utils.dimensTool;

import java.io.File;

/**
 * Dp and Sp Generator: writes the dimens of every DimenTypes entry into the module's res folder.
 */
public class DimenGenerator {

	public static void main(String[] args) {
        DimenTypes[] types = DimenTypes.values();
        for (DimenTypes type : types) {
            // The relative path resolves against the working directory, so run this from the
            // folder that contains basemodule.
            MakeUtils.makeAll(360, type, new File("basemodule/src/main/res").getAbsolutePath());
        }
    }
}
