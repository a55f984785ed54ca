package com.example.wygxw.event;

/**
 * Posted when the payment SDK reports a successful payment; the order is then queried.
 */
public class PaySuccessEvent {
}
