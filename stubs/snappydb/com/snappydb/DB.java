// Stand-in for SnappyDB (its native library is built for Android devices only): only the members the app calls.
// A sorted key-value store kept in one file; values are written with Kryo, as SnappyDB does.
package com.snappydb;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import org.objenesis.strategy.StdInstantiatorStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class DB {
    private final File file;
    private final Kryo kryo = new Kryo();
    private TreeMap<String, byte[]> values = new TreeMap<>();
    private boolean open = true;

    @SuppressWarnings("unchecked")
    DB(File file) throws SnappydbException {
        this.file = file;
        // as Kryo's own default: a class's no-arg constructor when it has one (lists, maps), Objenesis otherwise
        Kryo.DefaultInstantiatorStrategy instantiators = new Kryo.DefaultInstantiatorStrategy();
        instantiators.setFallbackInstantiatorStrategy(new StdInstantiatorStrategy());
        kryo.setInstantiatorStrategy(instantiators);
        // The whole store is read into memory on opening, and each put or del rewrites the whole
        // file, whereas SnappyDB keeps its data in LevelDB on disk.
        if (file.exists()) {
            try (Input input = new Input(new FileInputStream(file))) {
                values = kryo.readObject(input, TreeMap.class);
            } catch (Exception e) {
                throw new SnappydbException("Cannot read " + file, e);
            }
        }
    }

    public boolean isOpen() throws SnappydbException {
        return open;
    }

    public void close() throws SnappydbException {
        open = false;
    }

    public void destroy() throws SnappydbException {
        values.clear();
        file.delete();
        open = false;
    }

    public boolean exists(String key) throws SnappydbException {
        return values.containsKey(key);
    }

    public void put(String key, Object value) throws SnappydbException {
        Output output = new Output(256, -1);
        kryo.writeClassAndObject(output, value);
        values.put(key, output.toBytes());
        save();
    }

    public void putInt(String key, int value) throws SnappydbException {
        put(key, value);
    }

    public <T> T getObject(String key, Class<T> type) throws SnappydbException {
        byte[] bytes = values.get(key);
        if (bytes == null) {
            throw new SnappydbException("Key not found: " + key, null);
        }
        return type.cast(kryo.readClassAndObject(new Input(bytes)));
    }

    public int getInt(String key) throws SnappydbException {
        return getObject(key, Integer.class);
    }

    public void del(String key) throws SnappydbException {
        values.remove(key);
        save();
    }

    public String[] findKeys(String prefix) throws SnappydbException {
        List<String> keys = new ArrayList<>();
        for (String key : values.tailMap(prefix).keySet()) {
            if (!key.startsWith(prefix)) break;
            keys.add(key);
        }
        return keys.toArray(new String[0]);
    }

    private void save() throws SnappydbException {
        try (Output output = new Output(new FileOutputStream(file))) {
            kryo.writeObject(output, values);
        } catch (Exception e) {
            throw new SnappydbException("Cannot write " + file, e);
        }
    }
}
