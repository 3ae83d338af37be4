package nordavik.randomsub3;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own ViewAnimator shadow keeps a displayed-child index apart from the real one, so
 * TextSwitcher.setText writes into the hidden child. This shadow has no methods: the framework's
 * own ViewAnimator code runs and the switcher shows the text it was given.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
