/*
 * Success callback for the update and message check. It normalizes the loosely typed fields of the
 * result map, writes them to com.codename1.m.w, then runs checkAppUpdate and showIntroMessage,
 * which read those keys back.
 */
package app.demo;

import java.util.Map;

import org.raltabex.callback.Callback;
import org.raltabex.picker.CollectionUtils;

final class UpdateCheckResultHandler implements Callback {
    private final IntroForm screen;

    private UpdateCheckResultHandler(IntroForm screen) {
        this.screen = screen;
    }

    public static Callback create(IntroForm screen) {
        return new UpdateCheckResultHandler(screen);
    }

    @Override
    public void accept(Object param) {
        Map result = (Map)param;
        String requiredVersion = (String)result.get("requiresUpdateTo");

        Object isActive = result.get("currentMessagesIsActive");
        boolean showNew;
        // The flag arrives as a Boolean or as text. Text goes through Boolean.parseBoolean, so
        // anything other than "true" in any letter case gives false.
        if(isActive instanceof Boolean) {
            showNew = (boolean)isActive;
        }else{
            showNew = Boolean.parseBoolean((String)isActive);
        }

        Object publishTime = result.get("newMessagesPublishTime");
        Long timestamp;
        // The string "false" means no new messages. Otherwise the value is numeric text parsed as
        // a double and truncated, so "1.5E9" gives 1500000000.
        if("false".equals(publishTime)) {
            timestamp = null;
        }else{
            timestamp = (long) Double.parseDouble((String)publishTime);
        }

        Object showCountLimit = result.get("currentMessagesShowCountLimit");
        int maxShowCount;
        // The limit arrives as a Long or a Double and is cut to int either way; for example, 3.0
        // gives 3.
        if(showCountLimit instanceof Long) {
            maxShowCount = ((Long)showCountLimit).intValue();
        }else{
            maxShowCount = ((Double) showCountLimit).intValue();
        }

        // load messages
        Map messages = (Map) result.get("newMessages");
        String trText = CollectionUtils.getOrDefault(messages, "tr", "");
        String deText = CollectionUtils.getOrDefault(messages, "de", "");

        com.codename1.m.w.a("requiresUpdateTo", requiredVersion);
        com.codename1.m.w.a("currentMessagesIsActive", showNew);
        com.codename1.m.w.a("currentMessagesShowCountLimit", maxShowCount);

        // Only a new publish time replaces both texts and resets the show count to 0, so the show
        // limit counts separately for each message.
        if(timestamp != null) {
            com.codename1.m.w.a("newMessagesPublishTime", timestamp.longValue());
            com.codename1.m.w.a("introMsgTR", trText);
            com.codename1.m.w.a("introMsgDE", deText);
            com.codename1.m.w.a("currentMessagesShowCount", 0);
        }
        IntroForm.logger.logDebug("check finished, update required? -> " + requiredVersion);

        screen.checkAppUpdate();
        screen.showIntroMessage();
    }
}
