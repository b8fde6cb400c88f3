@file:JvmMultifileClass
@file:JvmName("SharedUiKt")

package app.preferences

import android.database.Cursor
import android.os.Build
import android.view.View
import android.view.Window
import app.collections.LinkedDeque
import app.collections.LinkedNode
import app.collections.ParameterList
import app.compat.WindowFlagsCompat
import app.expressions.BinaryNode
import app.expressions.ExpressionException
import app.expressions.ExpressionNode
import app.expressions.FunctionNode
import app.expressions.NumberNode
import app.expressions.VariableNode
import app.ui.modifiers.ComposeOptionsModel
import app.options.ComposeOptionsModelResult
import app.room.Database
import app.room.ForeignKey
import app.room.IndexInfo
import java.util.TreeMap

/*
 * Pieces of SharedUiKt (moved unchanged out of SharedUiInternals.kt): copies of library internals under
 * invented names that nothing holds and that no file uses: an expression parser, Room's foreign-key and
 * index readers, the status-bar flags of androidx.activity's edge-to-edge and a builder.
 */

/**
 * Parses an infix expression into a tree of values, operators, variables and functions. The offset
 * is added to error positions so they point into the caller's full text. Returns null when the
 * text is only whitespace, which lets a function call with empty brackets have no parameters.
 */
fun parseExpression(offset: Int, statement: String): ExpressionNode? {
    // This trim drops every character at or below the space character, control characters
    // included, so "  \t " returns null. When the parser recurses for a function argument, a null
    // here means that argument was empty.
    if (statement.trim { it <= ' ' }.isEmpty()) {
        return null
    }

    //The values used in the expression.
    val values = LinkedDeque('\u0000', 14)
    //The operators used in the expression. Parentheses are included.
    val operators = LinkedDeque('\u0000', 14)
    //Tracks whether the next character is expected to be a value, sign or open bracket.
    var isExpectNumber = true
    //Tracks whether a sign has already been read for the next value.
    var isSignRead = false
    //Tracks whether a negation has just been detected.
    var isNegate = false
    // index walks the text one character at a time. The number, label and function branches set it
    // to the last character they consumed, so the increment at the end of the loop moves past that
    // character.
    var index = 0
    // Values and operators are pushed in the order they are read. Brackets add an operator entry
    // but no value, so a complete expression always ends with one more value than operator.
    charLoop@ while (index < statement.length) {
        //The current character.
        var character: Char = statement[index]
        //Skip whitespace.
        if (character != ' ' && character != '\t' && character != '\n') {
            // A plus or minus seen while a value is expected is read as a sign, not an operator.
            // Only one sign is taken, so in "--3" the second minus is rejected as an unexpected
            // character.
            if (isExpectNumber) {
                // An open bracket leaves isExpectNumber true, because a value, a sign or another
                // bracket must follow it.
                if (character == '(') {
                    // A negated bracket such as "-(1+2)" is rejected, because the sign could only
                    // be applied to a number, variable or function node.
                    if (isNegate) {
                        throw ExpressionException("Open bracket found after negate.", index)
                    }
                    operators.addLast("(")
                } else if (isSignRead || (character != '+' && character != '-')) {
                    if ((character >= '0' && character <= '9') || character == '.') {
                        //The end of the value we are currently parsing.
                        var endIndex = index + 1
                        while (endIndex < statement.length) {
                            val nextChar = statement[endIndex]
                            if ((nextChar >= '0' && nextChar <= '9') || nextChar == '.') {
                                endIndex++
                                continue
                            }
                            if (nextChar == 'e' || nextChar == 'E') {
                                //Scientific notation.
                                val signIndex = endIndex + 1
                                if (signIndex < statement.length) {
                                    val scientific = statement[signIndex]
                                    // The character after the marker is checked here so the error
                                    // can point at signIndex rather than at the start of the
                                    // number.
                                    if (scientific != '+' && scientific != '-' && (scientific < '0' || scientific > '9')) {
                                        throw ExpressionException(
                                            "Expected digit, plus sign or minus sign but found: $scientific",
                                            signIndex + offset
                                        )
                                    }
                                    // endIndex skips both the marker and the checked character, so
                                    // in "2e-3" the digit scan resumes at the 3.
                                    endIndex += 2
                                } else {
                                    endIndex = signIndex
                                }
                                while (endIndex < statement.length) {
                                    val digit = statement[endIndex]
                                    if (digit < '0' || digit > '9') {
                                        break
                                    }
                                    endIndex++
                                }
                            }
                            // Any other character ends the number. This break also runs after an
                            // exponent, so for "1e5e2" the number stops after "1e5", and the
                            // second e is rejected on the next pass because an operator is
                            // expected there.
                            break
                        }
                        val parse: String = statement.substring(index, endIndex)
                        var result: Double
                        try {
                            result = parse.toDouble()
                        } catch (e: Throwable) {
                            throw ExpressionException("Improperly formatted value: $parse", index + offset)
                        }
                        // A negation is folded into the number itself, so "-3" becomes one node
                        // with the value -3 and never becomes a subtraction.
                        if (isNegate) {
                            // The sign is applied after parsing, so "-1e2" gives -100.
                            result = -result
                        }
                        val number = NumberNode()
                        number.value = result
                        values.addLast(number)
                        //Continue parsing after the current value.
                        index = endIndex - 1
                    } else {
                        // These characters cannot start a value. A sign only reaches this point
                        // when a sign was already read.
                        if (character == ',' || character == ')' || character == '^' || character == '*' || character == '/' || character == '+' || character == '-') {
                            throw ExpressionException("Unexpected character: $character", index + offset)
                        }
                        //This is either a variable or a function.
                        var labelEndIndex = index + 1
                        // A label runs up to the first comma, bracket, operator or whitespace.
                        // Digits, points and letters stay part of it, so "x1.y" is one label.
                        while (labelEndIndex < statement.length) {
                            // character is overwritten during the scan, so after the loop it holds
                            // the first character after the label, which the whitespace skip and
                            // the bracket check below depend on.
                            character = statement[labelEndIndex]
                            if (character == ',' || character == ' ' || character == '\t' || character == '\n'
                                || character == '(' || character == ')' || character == '^' || character == '*'
                                || character == '/' || character == '+' || character == '-'
                            ) {
                                break
                            }
                            labelEndIndex++
                        }
                        // A label that runs to the end of the text can only be a variable, because
                        // no open bracket can follow it.
                        if (labelEndIndex < statement.length) {
                            //Skip whitespace between the label and a possible open bracket.
                            var nextIndex = labelEndIndex
                            // Whitespace between a label and '(' is allowed, so "max (1, 2)" is
                            // still read as a function call.
                            while (character == ' ' || character == '\t' || character == '\n') {
                                nextIndex++
                                if (nextIndex == statement.length) {
                                    // If whitespace runs to the end of the text, the loop stops
                                    // with character still holding whitespace, so the label
                                    // becomes a variable.
                                    break
                                }
                                character = statement[nextIndex]
                            }
                            // A label followed, after any whitespace, by anything other than "("
                            // is a variable. In "a + b" the label a ends at the space and the "+"
                            // decides that.
                            if (character == '(') {
                                //This is a function.
                                val function = FunctionNode(statement.substring(index, labelEndIndex), isNegate)
                                // The parameter list starts with room for one entry, and the
                                // arguments array is kept at the same length as the list's backing
                                // array.
                                val parameters = ParameterList(0, 0)
                                parameters.size = 0
                                parameters.content = arrayOfNulls(1)
                                function.parameters = parameters
                                function.arguments = DoubleArray(1)
                                // Parameter text starts just after the open bracket, and each
                                // comma at depth 1 moves the start past that comma. An empty
                                // piece, as in "f(,1)", parses to null and is reported as an
                                // incomplete function.
                                var parameterStartIndex = nextIndex + 1
                                //Tracks the depth of brackets.
                                var parenDepth = 1
                                // The text is scanned up to the ')' that closes the call, keeping
                                // count of nested brackets. Only commas at depth 1 split
                                // parameters, so in "f(g(1,2),3)" the call f gets two parameters.
                                while (parenDepth != 0) {
                                    // Each pass looks one character ahead of nextIndex, so when
                                    // the depth reaches zero nextIndex rests on the closing
                                    // bracket. For "f(1" the scan runs off the end of the text and
                                    // throws at the position of the label.
                                    val scanIndex = nextIndex + 1
                                    if (scanIndex >= statement.length) {
                                        throw ExpressionException("Missing function close bracket.", index + offset)
                                    }
                                    val scanChar = statement[scanIndex]
                                    if (scanChar == ')') {
                                        // Brackets inside a parameter only change the depth here.
                                        // Any call nested in that parameter is parsed when the
                                        // parameter's text is parsed recursively.
                                        parenDepth--
                                    } else if (scanChar == '(') {
                                        parenDepth++
                                    } else if (scanChar == ',' && parenDepth == 1) {
                                        //A new parameter has been found.
                                        val parameter: ExpressionNode = parseExpression(
                                            parameterStartIndex,
                                            statement.substring(parameterStartIndex, scanIndex)
                                        ) ?: throw ExpressionException("Incomplete function.", parameterStartIndex + offset)
                                        // acceptParameter runs before the list grows, and the
                                        // length of the backing array is read before and after add
                                        // so that a growth shows up as a change.
                                        val list = function.parameters
                                        val insertIndex = list.size
                                        function.acceptParameter(parameter)
                                        val oldLength = list.content.size
                                        list.add(insertIndex, parameter)
                                        val newLength = list.content.size
                                        // The arguments array is replaced only when adding a
                                        // parameter grew the backing array, which keeps it the
                                        // same length as the list's capacity.
                                        if (oldLength != newLength) {
                                            function.arguments = DoubleArray(newLength)
                                        }
                                        parameter.parent = function
                                        // The next parameter starts after the comma. Whitespace
                                        // around a parameter is left for the recursive parse to
                                        // skip.
                                        parameterStartIndex = scanIndex + 1
                                    }
                                    nextIndex = scanIndex
                                }
                                //The final parameter of the function.
                                val lastParameter: ExpressionNode? = parseExpression(
                                    parameterStartIndex, statement.substring(parameterStartIndex, nextIndex)
                                )
                                // Empty brackets give a function with no parameters. A trailing
                                // empty parameter after a comma, as in "f(1,)", is an error.
                                if (lastParameter == null) {
                                    //A function without parameters.
                                    if (function.parameters.size > 0) {
                                        throw ExpressionException("Incomplete function.", parameterStartIndex + offset)
                                    }
                                } else {
                                    // The final parameter goes through the same steps as a
                                    // comma-separated one, so acceptParameter, the list and the
                                    // arguments array stay in step.
                                    val list = function.parameters
                                    val insertIndex = list.size
                                    function.acceptParameter(lastParameter)
                                    val oldLength = list.content.size
                                    list.add(insertIndex, lastParameter)
                                    val newLength = list.content.size
                                    if (oldLength != newLength) {
                                        function.arguments = DoubleArray(newLength)
                                    }
                                    lastParameter.parent = function
                                }
                                // The whole call, with its parameters as children, becomes a
                                // single value in the outer expression.
                                values.addLast(function)
                            } else {
                                values.addLast(VariableNode(statement.substring(index, labelEndIndex), isNegate))
                                // The index is moved back one place because the loop adds one, so
                                // the character after the label (whitespace or an operator) is
                                // read on the next pass.
                                nextIndex--
                            }
                            // For a function, nextIndex points at its closing ')', so the loop's
                            // increment moves past the call.
                            index = nextIndex
                        } else {
                            // A label that reaches the end of the text is a variable. Setting
                            // index to the label's last character lets the increment end the loop.
                            values.addLast(VariableNode(statement.substring(index, labelEndIndex), isNegate))
                            index = labelEndIndex - 1
                        }
                    }
                    //Expect an operator next.
                    isExpectNumber = false
                    // Clearing the sign flags here makes a sign apply only to the value just read,
                    // never to later ones.
                    isSignRead = false
                    isNegate = false
                } else {
                    //A sign was detected.
                    isSignRead = true
                    // A plus sign sets isSignRead but not isNegate, so "+3" parses as 3.
                    if (character == '-') {
                        isNegate = true
                    }
                }
            } else if (character == ')') {
                //Combine the values and operators inside the brackets into one node.
                val bracketValues = LinkedDeque('\u0000', 14)
                // A matched close bracket leaves isExpectNumber false, so only an operator or
                // another close bracket may follow it.
                val bracketOperators = LinkedDeque('\u0000', 14)
                // isMatched stops the loop at the nearest "(" from the end. With "((1+2))", the
                // first close bracket collapses 1+2 and the second wraps that result alone.
                var isMatched = false
                // Operators are popped back to the nearest "(" and one value moves with each one.
                // For "(a+b)", popping "+" moves b, then popping "(" moves a, and the pair is
                // rebuilt as a single a+b value.
                while (!isMatched && operators.size != 0) {
                    // Operators and values are taken from the tail, most recent first, and
                    // addFirst restores their left-to-right order inside the bracket.
                    val operator = operators.unlink(operators.tail as LinkedNode)
                    if (operator == "(") {
                        // The "(" carries no value of its own, so the value moved here is the
                        // bracket's first one. For "(5)" it is the only one, and
                        // buildExpressionTree returns it unchanged.
                        bracketValues.addFirst(values.unlink(values.tail as LinkedNode))
                        // The bracket's tree goes back on the value deque as one entry, so the
                        // outer expression treats it like a number.
                        values.addLast(buildExpressionTree(bracketValues, bracketOperators))
                        isMatched = true
                    } else {
                        bracketValues.addFirst(values.unlink(values.tail as LinkedNode))
                        bracketOperators.addFirst(operator)
                    }
                }
                if (!isMatched) {
                    //There was no matching open bracket for this close bracket.
                    throw ExpressionException("Missing open bracket.", index + offset)
                }
            } else {
                // After a value, only an operator or a close bracket is valid, so "2 3" fails here
                // on the 3.
                if (character != '^' && character != '*' && character != '/' && character != '+' && character != '-') {
                    throw ExpressionException("Expected operator or close bracket but found: $character", index + offset)
                }
                // Every operator is stored as a one-character string, the same form used for "(",
                // and buildExpressionTree compares these strings.
                operators.addLast(character.toString())
                isExpectNumber = true
            }
        }
        index++
    }
    // This catches text that ends after an operator, or that still has an unclosed open bracket.
    if (values.size != operators.size + 1) {
        // For "1+" the deques hold one value and one operator. "(1" gives the same counts, because
        // the open bracket added no value.
        throw ExpressionException(
            "Incomplete expression.", statement.length + offset
        )
    }
    //Combine the values in the deque.
    return buildExpressionTree(values, operators)
}

// Builds the tree in three passes: exponents, then multiply and divide, then add and subtract.
fun buildExpressionTree(
    values: LinkedDeque,
    operations: LinkedDeque
): ExpressionNode {
    // During the first pass, values and operators that are not exponents are set aside here, in
    // order. Each "^" joins its two neighbouring values in place.
    val remainingValues = LinkedDeque('\u0000', 14)
    // pendingOperators holds "*", "/", "+" and "-" in reading order. remainingValues holds the
    // left operand of each of them and, at the end, the last value.
    val pendingOperators = ArrayDeque<Any?>()
    // Every pass consumes its input from the head. The caller's values and operations deques are
    // emptied and then reused for the third pass, and they are empty again when the function
    // returns.
    while (operations.size != 0) {
        // Each step takes one operator and the two values at the front. Putting one value back
        // keeps one more value than operators throughout.
        val operator1 = operations.unlink(operations.head as LinkedNode)
        val operand1 = values.unlink(values.head as LinkedNode)
        val operand2 = values.unlink(values.head as LinkedNode)
        if (operator1 == "^") {
            // A joined power goes back to the front, so "2^3^2" becomes (2^3)^2, grouped left to
            // right.
            values.addFirst(BinaryNode(operand1 as ExpressionNode, operand2 as ExpressionNode, 3))
            continue
        }
        // The right operand is put back at the front, because it may be the left operand of the
        // next operator.
        values.addFirst(operand2)
        pendingOperators.addLast(operator1)
        remainingValues.addLast(operand1)
    }
    // The last value left after the exponent pass goes at the end, so there is again one more
    // value than pending operators.
    remainingValues.addLast(values.unlink(values.tail as LinkedNode))
    // The second pass joins "*" and "/" pairs. For "1+2*3", the "+" and the 1 are moved back to
    // the first deques, and 2*3 stays as one node.
    while (pendingOperators.isNotEmpty()) {
        val operator1 = pendingOperators.removeFirst()
        val operand1 = remainingValues.unlink(remainingValues.head as LinkedNode)
        val operand2 = remainingValues.unlink(remainingValues.head as LinkedNode)
        if (operator1 == "*") {
            remainingValues.addFirst(BinaryNode(operand1 as ExpressionNode, operand2 as ExpressionNode, 2))
            continue
        }
        if (operator1 == "/") {
            // Multiplication and division are joined in reading order, so "8/4*2" becomes (8/4)*2.
            remainingValues.addFirst(BinaryNode(operand1 as ExpressionNode, operand2 as ExpressionNode, 1))
            continue
        }
        // A "+" or "-" is not joined yet. Its right operand stays at the front for the next
        // operator, and the operator and its left operand move to the caller's deques, which the
        // first pass left empty.
        remainingValues.addFirst(operand2)
        operations.addLast(operator1)
        values.addLast(operand1)
    }
    // The last value from the second pass is moved across, so the third pass sees the values
    // matched up with the "+" and "-" operators that remain.
    values.addLast(remainingValues.unlink(remainingValues.tail as LinkedNode))
    // The third pass also joins from the left, so "5-3-1" groups as (5-3)-1.
    while (operations.size != 0) {
        val operator1 = operations.unlink(operations.head as LinkedNode)
        val operand1 = values.unlink(values.head as LinkedNode)
        val operand2 = values.unlink(values.head as LinkedNode)
        if (operator1 == "+") {
            values.addFirst(BinaryNode(operand1 as ExpressionNode, operand2 as ExpressionNode, 0))
            continue
        }
        if (operator1 != "-") {
            // Only "+" and "-" are joined in this pass, so any other operator string ends here,
            // with position -1 instead of a text index.
            throw ExpressionException("Unknown operator: $operator1", -1)
        }
        // Each operator is passed to BinaryNode as its own code number: 0 for "+", 1 for "/", 2
        // for "*", 3 for "^" and 4 for "-".
        values.addFirst(BinaryNode(operand1 as ExpressionNode, operand2 as ExpressionNode, 4))
    }
    // After the three passes, exactly one node is left, and it is the root of the tree.
    return values.unlink(values.tail as LinkedNode) as ExpressionNode
}

/**
 * Reads id, seq, from and to from every row, from the cursor's current position to the end, and
 * leaves the cursor open for the caller. The rows are ordered by ForeignKey's natural order.
 */
fun Cursor.readForeignKeys(): List<ForeignKey> {
    val id = getColumnIndex("id")
    val seq = getColumnIndex("seq")
    val fromColumnIndex = getColumnIndex("from")
    val toColumnIndex = getColumnIndex("to")
    // The foreign key rows are sorted before they are returned, so the result does not depend on
    // the order the cursor gives them in.
    return buildList {
        while (moveToNext()) {
            add(
                ForeignKey(
                    getInt(id),
                    getInt(seq),
                    getString(fromColumnIndex),
                    getString(toColumnIndex),
                )
            )
        }
    }.sorted()
}

fun Database.readIndexInfo(name: String, unique: Boolean): IndexInfo? {
    // use closes the cursor when the block ends, including on the early return of null.
    return query("PRAGMA index_xinfo(`$name`)").use { cursor ->
        val seqnoIndex = cursor.getColumnIndex("seqno")
        val cidIndex = cursor.getColumnIndex("cid")
        val nameIndex = cursor.getColumnIndex("name")
        val descIndex = cursor.getColumnIndex("desc")
        // If the result lacks any of the four expected columns, null is returned instead of a
        // partial IndexInfo.
        if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
            return null
        }

        // The maps are keyed by seqno, so columns and orders come out sorted by key position no
        // matter what order the rows arrive in. Both lists stay the same length.
        val columns = TreeMap<Int, String>()
        val orders = TreeMap<Int, String>()
        while (cursor.moveToNext()) {
            if (cursor.getInt(cidIndex) < 0) {
                // Skip entries that are not a table column
                continue
            }
            // Rows with the same seqno overwrite each other in both maps, so the two lists still
            // match one to one.
            val seqno = cursor.getInt(seqnoIndex)
            val columnName = cursor.getString(nameIndex)
            // desc is read as an integer: any value above zero gives "DESC", and zero gives "ASC".
            val order = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"
            columns[seqno] = columnName
            orders[seqno] = order
        }
        // Both maps share their keys, so columns and orders come out in matching seqno order. If
        // seqno 1 arrives before seqno 0, the column for seqno 0 still comes first.
        IndexInfo(name, unique, columns.values.toList(), orders.values.toList())
    }
}

/**
 * Picks one of three paths by SDK_INT: API 35 and up, API 30 to 34, and below 30.
 */
fun Window.setDecorFitsSystemWindowsCompat(decorFitsSystemWindows: Boolean) {
    // Newer API levels go through the compat helpers. Below API 30, the deprecated system UI flags
    // are changed directly on the decor view.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        WindowFlagsCompat.setDecorFitsSystemWindows35(this, decorFitsSystemWindows)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowFlagsCompat.setDecorFitsSystemWindows30(this, decorFitsSystemWindows)
    } else {
        // For a visibility of 0 and decorFitsSystemWindows false, the result is the three flags
        // ORed together. Passing true clears exactly those bits again.
        @Suppress("DEPRECATION")
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        @Suppress("DEPRECATION")
        val systemUiVisibility = decorView.systemUiVisibility
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = if (decorFitsSystemWindows) {
            // Only the three layout flags are cleared or set. Every other visibility bit is kept
            // as it was.
            systemUiVisibility and layoutFlags.inv()
        } else {
            systemUiVisibility or layoutFlags
        }
    }
}

/**
 * Runs init on a fresh ComposeOptionsModel and wraps that model in a ComposeOptionsModelResult, so
 * each call builds a new model.
 */
fun Baby(init: ComposeOptionsModel.() -> Unit): ComposeOptionsModelResult {
    val model = ComposeOptionsModel()
    model.init()
    // enabled is set after init runs, so the init block cannot leave the model disabled.
    model.enabled = true
    return ComposeOptionsModelResult(model)
}
