/*
 * Checks InteractionValidator's parseConfig and validate, then feeds a parsed config to
 * ConfigManager. check wraps parsing and validation together: bad JSON throws from parseConfig,
 * while bad content comes back as a ValidationResult.Error. Most cases fill the CLICK template
 * with a different option count.
 */
package interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.callaria.superclass.immersive.manager.ConfigManager;
import config.ComponentConfig;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InteractionValidatorTest {
    /**
     * The %d fills component.option.count only. pageConfig has its own option count of 2, a screen
     * width without a height, a score, and answers keyed by "q1".
     */
    private static final String CLICK = "{\"type\":\"click\",\"pageId\":\"p1\","
            + "\"components\":[{\"id\":\"opt1\",\"role\":\"click\"},{\"id\":\"sub\",\"role\":\"submit\"}],"
            + "\"component\":{\"id\":\"opt1\",\"option\":{\"type\":\"single\",\"count\":%d}},"
            + "\"pageConfig\":{\"screens\":{\"width\":1280},\"score\":{\"value\":5},\"option\":{\"type\":\"single\",\"count\":2}},"
            + "\"answerObj\":{\"q1\":[\"A\",\"C\"]}}";

    private static InteractionValidator.ValidationResult check(String json) {
        InteractionValidator validator = InteractionValidator.INSTANCE;
        return validator.validate(validator.parseConfig(json));
    }

    @Test
    public void clickNeedsAnOptionCountFromOneToTenDragNeedsComponentsOtherTypesFail() {
        // Counts 1 and 10 pass while 0 and 11 fail, so both ends of the 1–10 range are inclusive.
        assertSame(InteractionValidator.ValidationResult.Success.INSTANCE, check(String.format(CLICK, 1)));
        assertSame(InteractionValidator.ValidationResult.Success.INSTANCE, check(String.format(CLICK, 10)));
        assertTrue(check(String.format(CLICK, 0)) instanceof InteractionValidator.ValidationResult.Error);
        assertTrue(check(String.format(CLICK, 11)) instanceof InteractionValidator.ValidationResult.Error);
        // A click config whose component has no option gets this specific error rather than a
        // count error.
        assertEquals(new InteractionValidator.ValidationResult.Error("点选互动缺少option配置"),
                check("{\"type\":\"click\",\"components\":[{\"id\":\"a\"}]}"));
        // Drag needs no option, only at least one component; an empty list fails with its own
        // message.
        assertSame(InteractionValidator.ValidationResult.Success.INSTANCE,
                check("{\"type\":\"drag\",\"components\":[{\"id\":\"d\"}]}"));
        assertEquals(new InteractionValidator.ValidationResult.Error("至少需要配置一个组件"),
                check("{\"type\":\"drag\",\"components\":[]}"));
        // An unknown type fails, and the message names the type.
        assertEquals(new InteractionValidator.ValidationResult.Error("未知互动类型: tap"),
                check("{\"type\":\"tap\",\"components\":[{\"id\":\"a\"}]}"));
        // Blank input and truncated JSON both throw IllegalArgumentException rather than returning
        // Error.
        assertThrows(IllegalArgumentException.class, () -> InteractionValidator.INSTANCE.parseConfig("  "));
        assertThrows(IllegalArgumentException.class, () -> InteractionValidator.INSTANCE.parseConfig("{\"components\":"));
    }

    @Test
    public void configManagerAnswersFromAParsedPage() {
        ComponentConfig config = InteractionValidator.INSTANCE.parseConfig(String.format(CLICK, 2));
        ConfigManager configManager = new ConfigManager();
        configManager.updateConfig(config);
        assertEquals("opt1", configManager.clickComponents().get(0).getId());
        assertEquals("sub", configManager.submitComponent().getId());
        // The page gives only width 1280, so the expected height 1080 must come from a default.
        assertEquals(new Pair<>(1280, 1080), configManager.screenSize());
        assertEquals(5, configManager.scoreValue());
        // The component option and the page option are both "single", so this assertion cannot
        // tell which of them optionType reads.
        assertEquals("single", configManager.optionType());
        assertEquals(List.of("A", "C"), configManager.answerValues());
        assertEquals("p1", configManager.pageId());
        // After clearConfig, the lookups are expected to return an empty list rather than stale
        // components.
        configManager.clearConfig();
        assertTrue(configManager.clickComponents().isEmpty());
    }
}
