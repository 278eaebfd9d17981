package app.voice2;

import com.example.ava.settings.QuickEntitySlot;

import java.util.Iterator;

/**
 * Resume object for SatelliteController.iterateQuickEntitySlots. invokeSuspend saves the resumed
 * value, sets the top bit of labelState and calls iterateQuickEntitySlots with itself. count,
 * iterator, index and the current QuickEntitySlot are public fields this class does not write.
 */
public final class SatelliteController_SlotIteration extends D5.c_2 {
    public int count;
    public Iterator iterator;
    public int index;
    public QuickEntitySlot slot;
    public Object result;
    public int labelState;
    public final SatelliteController owner;

    public SatelliteController_SlotIteration(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        this.result = a;
        this.labelState |= Integer.MIN_VALUE;
        return owner.iterateQuickEntitySlots(this);
    }
}
