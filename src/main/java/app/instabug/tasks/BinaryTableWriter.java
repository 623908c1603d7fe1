package app.instabug.tasks;

import android.app.Notification;

import androidx.camera.core.e1_2;

import com.instabug.library.core.eventbus.CurrentActivityLifeCycleEventBus;
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable;
import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus;
import com.instabug.library.tracking.FirstFGTimeProvider;
import com.instabug.library.tracking.w_2;
import com.launchdarkly.sdk.android.t0_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

import table.IndexedEntry;
import table.StringKey2;
import table.StringTable;
import table.TableHeader;
import table.TableRecord;
import table.TableSlot;

public final class BinaryTableWriter implements w_2, FirstFGTimeProvider {
    public int mode;
    public Object payload;
    public Object sink;
    public final Object source;
    public int count;

    public BinaryTableWriter(HashMap hashMap) {
        this.mode = 2;
        this.payload = new ArrayList();
        this.count = hashMap.size();
        this.sink = new StringTable(false, new String[0]);
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            List list = (List) entry.getValue();
            Collections.sort(list, t0_2.L);
            ((List) this.payload).add(new TableRecord((StringKey2) entry.getKey(), list));
        }
        int totalSize = 0;
        for (TableRecord tableRecord : (List<TableRecord>) this.payload) {
            totalSize += tableRecord.size();
        }
        this.source = new TableHeader((short) 2, (short) 12, ((StringTable) this.sink).size + 12 + totalSize);
    }

    public void write(ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        int currentMode = this.mode;
        int slotIndex = 0;
        Object header = this.source;
        switch (currentMode) {
            case 2:
                ((TableHeader) header).write(byteArrayOutputStream);
                byteArrayOutputStream.write(t0_2.b(this.count));
                ((StringTable) this.sink).write(byteArrayOutputStream);
                for (TableRecord tableRecord : (List<TableRecord>) this.payload) {
                    tableRecord.header.write(byteArrayOutputStream);
                    StringKey2 stringKey2 = tableRecord.key;
                    byteArrayOutputStream.write(t0_2.b(stringKey2.id));
                    // The name is written as a fixed field of 128 characters, padded with zeros.
                    char[] charArray = stringKey2.name.toCharArray();
                    for (int charIndex = 0; charIndex < 128; charIndex++) {
                        if (charIndex < charArray.length) {
                            byteArrayOutputStream.write(t0_2.o(charArray[charIndex]));
                        } else {
                            byteArrayOutputStream.write(t0_2.o('\u0000'));
                        }
                    }
                    byteArrayOutputStream.write(t0_2.b(288));
                    byteArrayOutputStream.write(t0_2.b(0));
                    StringTable stringTable = tableRecord.typeStrings;
                    byteArrayOutputStream.write(t0_2.b(stringTable.size + 288));
                    byteArrayOutputStream.write(t0_2.b(0));
                    byteArrayOutputStream.write(t0_2.b(0));
                    stringTable.write(byteArrayOutputStream);
                    tableRecord.keyStrings.write(byteArrayOutputStream);
                    tableRecord.typeSpec.write(byteArrayOutputStream);
                }
                return;
            default:
                ((TableHeader) header).write(byteArrayOutputStream);
                byteArrayOutputStream.write(new byte[]{t0_2.J, 0, 0, 0});
                byteArrayOutputStream.write(t0_2.b(this.count));
                for (int flags : (int[]) this.sink) {
                    byteArrayOutputStream.write(t0_2.b(flags));
                }
                e1_2 spec = (e1_2) this.payload;
                ((TableHeader) spec.b).write(byteArrayOutputStream);
                byteArrayOutputStream.write(new byte[]{t0_2.J, 0, 0, 0});
                byteArrayOutputStream.write(t0_2.b(spec.a));
                Object entryOffsets = spec.d;
                byteArrayOutputStream.write(t0_2.b((((int[]) entryOffsets).length * 4) + 84));
                byteArrayOutputStream.write((byte[]) spec.c);
                for (int offset : (int[]) entryOffsets) {
                    byteArrayOutputStream.write(t0_2.b(offset));
                }
                TableSlot[] slots = (TableSlot[]) spec.e;
                int length = slots.length;
                while (slotIndex < length) {
                    TableSlot tableSlot = slots[slotIndex];
                    tableSlot.getClass();
                    byteArrayOutputStream.write(t0_2.p1((short) 8));
                    byteArrayOutputStream.write(t0_2.p1((short) 2));
                    byteArrayOutputStream.write(t0_2.b(tableSlot.keyIndex));
                    byteArrayOutputStream.write(t0_2.p1((short) 8));
                    byteArrayOutputStream.write(new byte[]{0, 28});
                    byteArrayOutputStream.write(t0_2.b(tableSlot.value));
                    slotIndex++;
                }
                return;
        }
    }

    @Override
    public Long getFirstFGTime() {
        return (Long) this.payload;
    }

    public BinaryTableWriter(InstabugEventBus instabugEventBus) {
        this.mode = 4;
        this.source = instabugEventBus;
    }

    public BinaryTableWriter(String str, int count, Notification notification, String tag) {
        this.mode = 0;
        this.source = str;
        this.count = count;
        this.payload = notification;
        this.sink = tag;
    }

    public BinaryTableWriter(int count, DataOutputStream dataOutputStream) {
        this.mode = 1;
        this.source = new ByteArrayOutputStream();
        this.sink = new DataOutputStream((OutputStream) this.source);
        this.count = count;
        this.payload = dataOutputStream;
    }

    public BinaryTableWriter(Flow flow, CoroutineContext coroutineContext, int count, BufferOverflow bufferOverflow) {
        this.mode = 5;
        this.source = flow;
        this.count = count;
        this.sink = bufferOverflow;
        this.payload = coroutineContext;
    }

    public BinaryTableWriter(List list) {
        this.mode = 3;
        this.count = ((IndexedEntry) list.get(list.size() - 1)).index + 1;
        HashSet hashSet = new HashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            hashSet.add(Short.valueOf(((IndexedEntry) it.next()).index));
        }
        this.sink = new int[this.count];
        for (short index = 0; index < this.count; index = (short) (index + 1)) {
            if (hashSet.contains(Short.valueOf(index))) {
                ((int[]) this.sink)[index] = 1073741824;
            }
        }
        this.source = new TableHeader((short) 514, (short) 16, (this.count * 4) + 16);
        this.payload = new e1_2(list, hashSet, this.count);
    }

    @Override
    public int getCount() {
        return this.count;
    }

    public BinaryTableWriter() {
        this(CurrentActivityLifeCycleEventBus.INSTANCE);
        this.mode = 4;
    }

    @Override
    public void b() {
        if (((IBGDisposable) this.sink) != null) {
            return;
        }
        this.sink = ((InstabugEventBus) this.source).subscribe(new com.instabug.bug.d_2(this, 8));
    }

    // Writes the buffered chunk: the id in the upper 16 bits and the size in the lower 16;
    // sizes of 65535 or more are written again in full.
    public void finish() throws IOException {
        ((DataOutputStream) this.sink).flush();
        Object buffer = this.source;
        int size = ((ByteArrayOutputStream) buffer).size();
        int shortSize = size >= 65535 ? 65535 : size;
        ((DataOutputStream) this.payload).writeInt(shortSize | (this.count << 16));
        if (size >= 65535) {
            ((DataOutputStream) this.payload).writeInt(size);
        }
        ((ByteArrayOutputStream) buffer).writeTo((DataOutputStream) this.payload);
    }
}
