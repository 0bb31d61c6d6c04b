// Stand-in for the Tiny framework, written from the project's callers: ServiceConstants 继承它, 未用其常量
package com.welrefen.Tiny.constant;

public interface Constants {
}
