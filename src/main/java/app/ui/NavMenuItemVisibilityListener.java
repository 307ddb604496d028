/*
 * Shows or hides two optional toolbar menu items as the navigation destination changes. Each
 * destination ID maps to a fixed visibility for the primary item, the secondary item or both, and
 * a null item is skipped. Destination 2131362646 is the only case that shows the primary item,
 * while the secondary item is shown on four destinations.
 */
package app.ui;

import android.os.Bundle;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavMenuItemVisibilityListener implements NavController.OnDestinationChangedListener
{
    public final MenuItem primaryItem;
    public final MenuItem secondaryItem;

    /**
     * Either argument may be null. Every use is null-checked, so passing null just turns off
     * updates for that item.
     */
    public NavMenuItemVisibilityListener(MenuItem menuItem, MenuItem menuItem2)
    {
        this.primaryItem = menuItem;
        this.secondaryItem = menuItem2;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments)
    {
        int defaultValue = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(destination, "destination");
        int destinationId = destination.getId();
        MenuItem menuItem = this.primaryItem;
        MenuItem menuItem2 = this.secondaryItem;

        switch (destinationId)
        {
            // These five destinations hide the secondary item and leave the primary item
            // untouched, so its visibility carries over from the previous destination.
            case 2131362126:
                if (menuItem2 != null)
                    menuItem2.setVisible(false);
                return;
            case 2131362148:
                if (menuItem2 != null)
                    menuItem2.setVisible(false);
                return;
            case 2131362149:
                if (menuItem2 != null)
                    menuItem2.setVisible(false);
                return;
            case 2131362151:
                if (menuItem2 != null)
                    menuItem2.setVisible(false);
                return;
            case 2131362152:
                if (menuItem2 != null)
                    menuItem2.setVisible(false);
                return;
            // Destinations 2131362189, 2131362550, 2131362715 and 2131362911 share one pattern:
            // primary hidden, secondary shown.
            case 2131362189:
                if (menuItem != null)
                    menuItem.setVisible(false);
                if (menuItem2 != null)
                    menuItem2.setVisible(true);
                return;
            case 2131362248:
                if (menuItem != null)
                    menuItem.setVisible(false);
                if (menuItem2 != null)
                    menuItem2.setVisible(false);
                return;
            case 2131362550:
                if (menuItem != null)
                    menuItem.setVisible(false);
                if (menuItem2 != null)
                    menuItem2.setVisible(true);
                return;
            // Only the primary item is set here. The secondary item keeps its previous visibility.
            case 2131362623:
                if (menuItem != null)
                    menuItem.setVisible(false);
                return;
            case 2131362646:
                if (menuItem != null)
                    menuItem.setVisible(true);
                if (menuItem2 == null)
                    return;
                menuItem2.setVisible(false);
                return;
            case 2131362686:
                if (menuItem2 != null)
                    menuItem2.setVisible(false);
                if (menuItem == null)
                    return;
                menuItem.setVisible(false);
                return;
            case 2131362715:
                if (menuItem != null)
                    menuItem.setVisible(false);
                if (menuItem2 == null)
                    return;
                menuItem2.setVisible(true);
                return;
            case 2131362911:
                if (menuItem != null)
                    menuItem.setVisible(false);
                if (menuItem2 == null)
                    return;
                menuItem2.setVisible(true);
                return;
            // An unlisted destination hides both items, the same result as 2131362248 and
            // 2131362686.
            default:
                if (menuItem != null)
                    menuItem.setVisible(false);
                if (menuItem2 == null)
                    return;
                menuItem2.setVisible(false);
                return;
        }
    }
}
