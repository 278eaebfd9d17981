/*
 * Resume object for the static AudioSettingsHolder.scanBle. invokeSuspend keeps the value it is
 * resumed with, marks labelState and calls scanBle again with the owner and itself.
 */
package app.voice2;

import android.bluetooth.le.BluetoothLeScanner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AudioSettingsHolder_BleScan extends D5.c_2 {
    public BluetoothLeScanner scanner;
    public AtomicBoolean running;
    public AtomicInteger retries;
    /**
     * scanner, running, retries and callback are public slots that this class never writes.
     */
    public SatelliteConfig callback;
    public Object result;
    public int labelState;
    public final AudioSettingsHolder owner;

    public AudioSettingsHolder_BleScan(AudioSettingsHolder audioSettingsHolder, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = audioSettingsHolder;
    }

    @Override
    public final Object invokeSuspend(Object e) {
        this.result = e;
        // ORing in Integer.MIN_VALUE sets only the top bit. A label of 2 becomes -2147483646, and
        // the low 31 bits still read 2.
        this.labelState |= Integer.MIN_VALUE;
        return AudioSettingsHolder.scanBle(owner, this);
    }
}
