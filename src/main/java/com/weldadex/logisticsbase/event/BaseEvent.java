package com.weldadex.logisticsbase.event;

/**
 * Common type of the EventBus events, so one subscriber method receives them all.
 */
public class BaseEvent {
}
