// Stand-in for the Play services measurement event message: name, timestamps and parameters, with its own byte form.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class e1_2 {
    String name = "";
    long timestamp;
    long previousTimestamp;
    r2_2 params = new r2_2();

    public static d1_2 D() {
        return new d1_2();
    }

    public static void y(e1_2 event, String name) {
        event.name = name;
    }

    public static void A(long timestamp, e1_2 event) {
        event.timestamp = timestamp;
    }

    public static e1_2 of(String name, long timestamp, long previousTimestamp, Bundle params) {
        e1_2 event = new e1_2();
        event.name = name;
        event.timestamp = timestamp;
        event.previousTimestamp = previousTimestamp;
        event.params = h1_2.fromBundle(params);
        return event;
    }

    public r2_2 F() {
        return this.params;
    }

    public String E() {
        return this.name;
    }

    public long C() {
        return this.timestamp;
    }

    public long B() {
        return this.previousTimestamp;
    }

    /**
     * Writes a private DataOutputStream layout that d1_2.mergeFrom reads back, not the protobuf
     * wire format a real message returns. A string over writeUTF's 65535-byte encoded limit ends
     * in IllegalStateException.
     */
    public byte[] c() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF(this.name);
            out.writeLong(this.timestamp);
            out.writeLong(this.previousTimestamp);
            h1_2.writeList(out, this.params);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void read(DataInputStream in) throws IOException {
        this.name = in.readUTF();
        this.timestamp = in.readLong();
        this.previousTimestamp = in.readLong();
        this.params = h1_2.readList(in);
    }

    e1_2 copy() {
        e1_2 event = new e1_2();
        event.name = this.name;
        event.timestamp = this.timestamp;
        event.previousTimestamp = this.previousTimestamp;
        event.params.addAll(this.params);
        return event;
    }
}
