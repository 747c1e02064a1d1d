/*
 * Adds a help menu entry that opens the online user manual for the current release. The URL's
 * version part is computed once from the revision, the hook pairs the open-link action with a
 * localized label and key code VK_T, and create wraps the menu contributor in a Feature.
 */
package evdator.feature.help;

import java.awt.event.KeyEvent;

import evdator.Intl;
import evdator.Version;
import evdator.actions.OpenExternalLinkAction;
import evdator.actions.UIHook;
import evdator.feature.Feature;
import evdator.feature.comps.IAppMenuItem;

public class UserManualFeature {

  /**
   * Takes the first six characters of the revision and turns dots into dashes, so "2023.2.1312"
   * becomes "2023-2"; a revision shorter than six characters would throw when the class loads.
   */
  private static final String urlVerSlug = Version.REVISION.substring(0, 6).replace('.', '-');

  public static final UIHook UI_HOOK_LINK = new UIHook(
      new OpenExternalLinkAction(
          OpenExternalLinkAction.Type.URL,
          String.format("https://support.thunderheadeng.com/docs/evdator/%s/user-manual/", urlVerSlug)
      ),
      Intl.intl("Evdator User &Manual"),
      null, KeyEvent.VK_T
  );

  /**
   * Inserts at index 0 of the help node, so the manual link is placed ahead of the existing help
   * entries.
   */
  public static final IAppMenuItem menuItem = root
      -> root.getNode("help").add(0, UI_HOOK_LINK.getMenuItem());

  public static Feature create() {
    return new Feature(menuItem);
  }
}
