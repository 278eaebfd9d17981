package app.compat;

import app.voice.CameraEntityHolder;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.example.ava.services.AppWindowService;
import com.example.ava.services.HaSwitchOverlayService;
import com.example.ava.services.QuickEntityOverlayService;
import com.example.ava.services.VoiceMessagePlaybackOverlayService;
import com.example.ava.touchpad.MacroState;
import com.example.ava.touchpad.TouchPadAutoPanel;

import java.util.HashSet;

/**
 * One Runnable serves several call sites. The tag picks which call runs, and the types of target
 * and payload depend on the tag.
 */
public final class TaskRunnable implements Runnable {
    public final int tag;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public TaskRunnable(Object target, Object payload, boolean flag, int tag) {
        this.tag = tag;
        super();
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Same fields as the other constructor; only the order of flag and payload differs.
     */
    public TaskRunnable(Object target, boolean flag, Object payload, int tag) {
        this.tag = tag;
        super();
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case casts target and payload to the types its call needs, so a tag paired with the
        // wrong objects throws ClassCastException.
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
        case 1: {
            AppWindowService.applyPackage((AppWindowService) this.target, (String) this.payload, this.flag);
            return;
        }
        case 2: {
            HaSwitchOverlayService.handleStep((HaSwitchOverlayService) this.target, (DeviceKind) this.payload, this.flag);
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
        // Any tag outside 0 to 6 lands here.
        default: {
            s.e0_2 controller = (s.e0_2) this.target;
            boolean retain = this.flag;
            H1.i callback = (H1.i) this.payload;
            s.k_2 device = controller.a;
            // The entry held in i is removed from the set before i is replaced below.
            s.d0_2 prev = controller.i;
            ((HashSet) device.a.b).remove(prev);
            controller.h = retain;
            // When c is false, the callback gets an error and no new entry is created or
            // registered.
            if (!controller.c) {
                callback.b(new B.u_2("Camera is not active."));
            } else {
                long timestamp = controller.a.t();
                s.d0_2 pending = controller.i = new s.d0_2(controller, timestamp, callback);
                controller.a.a(pending);
            }
            return;
        }
        }
    }
}
