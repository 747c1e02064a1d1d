// Stand-in for the maker's library.
package thunderheadeng.scene3d.gui;

import java.util.function.*;

import javax.swing.*;

import thunderheadeng.gui.GridBagHelper;
import thunderheadeng.scene3d.nativebuffered.IRenderSurface;

public class GPUInfoPnl extends JPanel {

    public GPUInfoPnl(Supplier<IRenderSurface.OpenGLInfo> getInfo, boolean transparent) {
        setOpaque(!transparent);
        IRenderSurface.OpenGLInfo info = getInfo.get();
        GridBagHelper gb = new GridBagHelper(this, false);
        gb.addRow(new Object[]{"Vendor:", info.vendor});
        gb.addRow(new Object[]{"Renderer:", info.renderer});
        gb.addRow(new Object[]{"Version:", info.version});
    }
}
