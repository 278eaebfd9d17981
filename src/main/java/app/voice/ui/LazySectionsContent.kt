/*
 * Adds six sections to p1 through c0.q_2.c in a fixed order. First come four ActionHandlers, each
 * pairing a visibility flag with its content and an index from 0 to 3. Then comes a HeaderSection
 * over headerState, and last a CallbackLambdas wrapping footer. Each section is wrapped by y0.e_2
 * under its own key. Since call order alone sets their order, the header section follows the four
 * content sections.
 */
package app.voice.ui

import app.common.CallbackLambdas

class LazySectionsContent(
    val firstVisible: Boolean,
    val firstContent: (Any?) -> Unit,
    val secondVisible: Boolean,
    val secondContent: (Any?) -> Unit,
    val thirdVisible: Boolean,
    val thirdContent: (Any?) -> Unit,
    val fourthVisible: Boolean,
    val fourthContent: (Any?) -> Unit,
    val headerState: SwitchLambda,
    val footer: () -> Unit
) : (c0.r_2) -> Unit {
    override fun invoke(p1: c0.r_2) {
        val sectionA = ActionHandlers(firstVisible, firstContent, 0x0)
        val contentA = y0.e_2(430318040, sectionA, true)
        c0.q_2.c(p1, null, contentA, 0x3)
        val sectionB = ActionHandlers(secondVisible, secondContent, 0x1)
        val contentB = y0.e_2(28386817, sectionB, true)
        c0.q_2.c(p1, null, contentB, 0x3)
        val sectionC = ActionHandlers(thirdVisible, thirdContent, 0x2)
        val contentC = y0.e_2(-47451744, sectionC, true)
        c0.q_2.c(p1, null, contentC, 0x3)
        val sectionD = ActionHandlers(fourthVisible, fourthContent, 0x3)
        val contentD = y0.e_2(-123290305, sectionD, true)
        c0.q_2.c(p1, null, contentD, 0x3)
        val sectionE = HeaderSection(headerState, 0x6)
        val contentE = y0.e_2(-199128866, sectionE, true)
        c0.q_2.c(p1, null, contentE, 0x3)
        val sectionF = CallbackLambdas(footer, 0x5)
        val contentF = y0.e_2(-274967427, sectionF, true)
        c0.q_2.c(p1, null, contentF, 0x3)
    }
}
