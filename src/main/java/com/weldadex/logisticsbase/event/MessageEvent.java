package com.weldadex.logisticsbase.event;

/**
 * An EventBus message: its type code (8192 token invalid, 8193 goods added, ...) and an optional
 * payload.
 */
public class MessageEvent<T> extends BaseEvent {

    private final int messageType;
    private final T data;

    public MessageEvent(int messageType, T data) {
        this.messageType = messageType;
        this.data = data;
    }

    public int getMessageType() {
        return messageType;
    }

    public T getData() {
        return data;
    }
}
