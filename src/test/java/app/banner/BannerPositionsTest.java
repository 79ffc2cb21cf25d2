/*
 * Checks the BannerPositions map. A slot is found by its name, PAY_SUCCESS_DIALOG holds id 276 and
 * test id 284, and an entry's name equals its key. Iteration follows insertion order, with
 * SPLASH_PAGE first and SEARCH_ACTIVITY_TOP straight after SEARCH_ACTIVITY_RECOMMEND.
 */
package app.banner;

import static org.junit.Assert.assertEquals;

import com.callaria.superclass.common.banner.bean.BannerPosition;
import java.util.ArrayList;
import java.util.Map;
import org.junit.Test;

public class BannerPositionsTest {
    @Test
    public void slotsAreKeyedByNameInTheOrderAdded() {
        Map<String, BannerPosition> banners = BannerPositions.INSTANCE.getBanners();
        BannerPosition payDialog = banners.get("PAY_SUCCESS_DIALOG");
        assertEquals(276, payDialog.getId());
        assertEquals(284, payDialog.getTestId());
        assertEquals("MINE_NEW_PERSSON", banners.get("MINE_NEW_PERSSON").getName());
        ArrayList<String> names = new ArrayList<>(banners.keySet());
        assertEquals("SPLASH_PAGE", names.get(0));
        assertEquals(names.indexOf("SEARCH_ACTIVITY_RECOMMEND") + 1, names.indexOf("SEARCH_ACTIVITY_TOP"));
    }
}
