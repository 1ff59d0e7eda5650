/*
 * Declares an empty class with no fields or methods beyond those inherited from Object.
 */
package cn.velrelor.union.bean.feedback;

public class EvaluateFeedbackResultBean {
}
