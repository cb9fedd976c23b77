package com.obraren.tools.bean;

/**
 * The user's membership, as the backend tells it.
 */
public class MemberBean {
}
