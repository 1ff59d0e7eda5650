package cn.velrelor.union.module.post.event;

public class LikeItemEvent {
}
