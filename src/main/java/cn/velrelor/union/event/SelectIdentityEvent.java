/*
 * Carries sex, age and shop type as three strings fixed by the constructor. Age is a String too,
 * so nothing here parses it or checks its range.
 */
package cn.velrelor.union.event;

public class SelectIdentityEvent {
    private String sex;
    private String age;
    private String shopType;

    public SelectIdentityEvent(String sex, String age, String shopType) {
        this.sex = sex;
        this.age = age;
        this.shopType = shopType;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getShopType() {
        return shopType;
    }
}
