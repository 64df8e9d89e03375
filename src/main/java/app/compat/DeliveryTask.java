/*
 * Runnable that reports one bandwidth sample, built from the index, offset and length captured at
 * construction, to the analytics listener held by the given ListenerEntry.
 */
package app.compat;

import analytics.EventStamp;
import analytics.PlaybackAnalytics;

import collect.CollectionHelper;
import collect.Mapper;

import events.BandwidthSampleEvent;

import source.AdRequestData;
import source.Evaluator;

public final class DeliveryTask implements Runnable {
    public final int index;
    public final long length;
    public final long offset;
    public final ListenerEntry source;

    public DeliveryTask(ListenerEntry source2, int index2, long offset2, long length2) {
        this.source = source2;
        this.index = index2;
        this.offset = offset2;
        this.length = length2;
    }

    @Override
    public final void run() {
        PlaybackAnalytics analytics = this.source.listener;
        AdRequestData data = analytics.periodTracker;
        // The event time is generated against the last element of the tracker's queue, or against
        // null when that queue is empty, so a sample taken before anything is queued still gets a
        // stamp.
        EventStamp eventTime = analytics.generateEventTime(((Mapper) data.queue).isEmpty() ? null : (Evaluator) CollectionHelper.last((Mapper) data.queue));
        // The same stamp is used both as the send time and inside the sample, so the two always
        // agree.
        analytics.sendEvent(eventTime, 1006, new BandwidthSampleEvent(eventTime, this.index, this.offset, this.length));
    }
}
