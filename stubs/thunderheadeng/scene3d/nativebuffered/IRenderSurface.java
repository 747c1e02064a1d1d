// Stand-in for the maker's library; the 3D renderer is not rebuilt, so this reports Java 2D.
package thunderheadeng.scene3d.nativebuffered;

import java.awt.*;

public interface IRenderSurface {

    class OpenGLInfo {
        public final String vendor = System.getProperty("java.vendor");
        public final String renderer = "Java 2D "
                + GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getIDstring();
        public final String version = "Java " + System.getProperty("java.version");

        public static OpenGLInfo query() {
            return new OpenGLInfo();
        }
    }
}
