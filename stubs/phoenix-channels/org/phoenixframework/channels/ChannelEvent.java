// Stand-in for JavaPhoenixChannels (not served by Maven Central): only what the app calls; a real Phoenix v1 JSON client over OkHttp.
package org.phoenixframework.channels;

public enum ChannelEvent {
    CLOSE("phx_close"), ERROR("phx_error"), JOIN("phx_join"), REPLY("phx_reply"), LEAVE("phx_leave");

    private final String phxEvent;

    ChannelEvent(String phxEvent) { this.phxEvent = phxEvent; }

    public String getPhxEvent() { return phxEvent; }
}
