// Stand-in for brigadier: com.mojang.brigadier.exceptions.CommandExceptionType.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
