// Stand-in for JavaPhoenixChannels (not served by Maven Central): only what the app calls; a real Phoenix v1 JSON client over OkHttp.
package org.phoenixframework.channels;

public interface ISocketOpenCallback {
    void onOpen();
}
