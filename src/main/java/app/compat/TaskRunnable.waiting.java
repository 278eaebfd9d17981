// Out of the build (build-excludes.txt): tags 0 and 3 to 6 of app.compat.TaskRunnable, moved unchanged:
// they wait on app.compat.UpdatePhase, PlayerButtonContent.mainHandler, applyIcon and applyState,
// QuickEntityOverlayService.applyVisibility, VoiceMessagePlaybackOverlayService.bindEntity and
// TouchPadAutoPanel.animateView and applyMacro, which exist nowhere.
package app.compat;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.voice.CameraEntityHolder;

import com.example.ava.services.QuickEntityOverlayService;
import com.example.ava.services.VoiceMessagePlaybackOverlayService;
import com.example.ava.touchpad.MacroState;
import com.example.ava.touchpad.TouchPadAutoPanel;

/** The waiting tags of {@link TaskRunnable}, under the same numbers. */
public final class TaskRunnableWaiting implements Runnable {
    public final int tag;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public TaskRunnableWaiting(Object target, Object payload, boolean flag, int tag) {
        this.tag = tag;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.tag) {
        case 0: {
            UpdatePhase host = (UpdatePhase) this.target;
            ImageView image = (ImageView) this.payload;
            boolean animate = this.flag;
            Handler handler = PlayerButtonContent.mainHandler;
            PlayerButtonContent.applyIcon(host.value, image);
            PlayerButtonContent.applyState(host, animate);
            return;
        }
        case 3: {
            QuickEntityOverlayService.applyVisibility((View) this.target, this.flag, (QuickEntityOverlayService) this.payload);
            return;
        }
        case 4: {
            VoiceMessagePlaybackOverlayService.bindEntity((VoiceMessagePlaybackOverlayService) this.target, this.flag, (CameraEntityHolder) this.payload);
            return;
        }
        case 5: {
            TouchPadAutoPanel.animateView((TouchPadAutoPanel) this.target, (View) this.payload, this.flag);
            return;
        }
        case 6: {
            TouchPadAutoPanel.applyMacro((TouchPadAutoPanel) this.target, (MacroState) this.payload, this.flag);
            return;
        }
        }
    }
}
