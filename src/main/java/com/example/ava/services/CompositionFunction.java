/*
 * Two-argument functions that replay one captured composable call when invoked with a q0.Composer
 * and a change-flags number. Each constructor fixes the kind and decides what the generic fields
 * value, owner and content hold, so the casts in invoke must match the constructor that built the
 * instance. Kind 0 calls WebViewService.u0, kind 1 calls railOptionCard, kind 2 calls
 * scaledIndicator and any other kind calls clickableIndicator.
 */
package com.example.ava.services;

import L5.Function0;
import L5.Function2;

import P0.f_2;

import java.util.List;

import q0.b0_2;

import app.voice.ui.IndicatorKt;
import app.voice.ui.RailContent;
import app.voice.ui.VoiceCallUiScale;
import w5.Unit;

public final class CompositionFunction implements Function2 {
    public final int changed;
    public final Object content;
    public final int kind;
    public final Object owner;
    public final boolean flag;
    public final Object value;

    /**
     * The caller's kind decides how invoke casts content: VoiceCallUiScale for kind 2, and
     * Function0 for kinds above 2.
     */
    public CompositionFunction(boolean flag, a0.L_2 value, C0.r_2 owner, Object content, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.value = value;
        this.owner = owner;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Always builds kind 1, storing the text in value, vector in owner and the action in content.
     */
    public CompositionFunction(String text, f_2 vector, boolean flag, Function0 action, int changed) {
        this.kind = 1;
        this.value = text;
        this.owner = vector;
        this.flag = flag;
        this.content = action;
        this.changed = changed;
    }

    public CompositionFunction(List list, boolean flag, WebViewService webViewService, int changed, b0_2 state) {
        this.kind = 0;
        this.value = list;
        this.flag = flag;
        this.owner = webViewService;
        this.changed = changed;
        this.content = state;
    }

    @Override // L5.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                List list = (List) this.value;
                // Only this branch unboxes the caller's second argument and passes it on, and it
                // returns u0's own result rather than Unit.
                return WebViewService.u0(list, this.flag, (WebViewService) this.owner, this.changed, (q0.T0_2) this.content, (q0.Composer) obj, ((Number) obj2).intValue());
            case 1:
                String text = (String) this.value;
                f_2 vector = (f_2) this.owner;
                Function0 action = (Function0) this.content;
                ((Number) obj2).intValue();
                // Bit 0 of the stored changed value is set before it goes through q0.x.F; for
                // example, 4 becomes 5.
                int railChanged = q0.x.F(this.changed | 1);
                RailContent.railOptionCard(text, vector, this.flag, action, (q0.Composer) obj, railChanged);
                return Unit.INSTANCE;
            case 2:
                a0.L_2 indicatorValue = (a0.L_2) this.value;
                C0.r_2 modifier = (C0.r_2) this.owner;
                VoiceCallUiScale voiceCallUiScale = (VoiceCallUiScale) this.content;
                ((Number) obj2).intValue();
                int indicatorChanged = q0.x.F(this.changed | 1);
                IndicatorKt.scaledIndicator(this.flag, indicatorValue, modifier, voiceCallUiScale, (q0.Composer) obj, indicatorChanged);
                return Unit.INSTANCE;
            default:
                a0.L_2 clickValue = (a0.L_2) this.value;
                C0.r_2 clickModifier = (C0.r_2) this.owner;
                Function0 clickAction = (Function0) this.content;
                ((Number) obj2).intValue();
                int clickChanged = q0.x.F(this.changed | 1);
                IndicatorKt.clickableIndicator(this.flag, clickValue, clickModifier, clickAction, (q0.Composer) obj, clickChanged);
                return Unit.INSTANCE;
        }
    }
}
