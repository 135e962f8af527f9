// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.*;

public class QBChatMessage implements Serializable {
    private final String id = UUID.randomUUID().toString().replace("-", "");
    private String body;
    private Integer senderId;
    private long dateSent;
    private boolean markable;
    private final Map<String, String> properties = new LinkedHashMap<>();
    private final List<QBAttachment> attachments = new ArrayList<>();
    private Collection<Integer> readIds, deliveredIds;

    public String getId() { return id; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public Integer getSenderId() { return senderId; }
    public void setSenderId(Integer senderId) { this.senderId = senderId; }
    /** In seconds. */
    public long getDateSent() { return dateSent; }
    public void setDateSent(long dateSent) { this.dateSent = dateSent; }
    public boolean isMarkable() { return markable; }
    public void setMarkable(boolean markable) { this.markable = markable; }
    public Object getProperty(String name) { return properties.get(name); }
    public void setProperty(String name, String value) { properties.put(name, value); }
    public void removeProperty(String name) { properties.remove(name); }
    public Collection<String> getPropertyNames() { return properties.keySet(); }
    public Collection<QBAttachment> getAttachments() { return attachments; }
    /**
     * Null until setReadIds is called, since nothing in this stub loads messages from a server,
     * whereas the QuickBlox SDK fills it from the read ids a fetched message carries.
     */
    public Collection<Integer> getReadIds() { return readIds; }
    public void setReadIds(Collection<Integer> ids) { readIds = ids; }
    public Collection<Integer> getDeliveredIds() { return deliveredIds; }
    public void setDeliveredIds(Collection<Integer> ids) { deliveredIds = ids; }
    @Override public String toString() { return "QBChatMessage{id=" + id + ", body=" + body + ", properties=" + properties + "}"; }
}
